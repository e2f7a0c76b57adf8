// Stand-in for the Sesame bridge library (ninja.sesame.lib.bridge.v1.access), which no registry
// serves: the activity that asks the user to confirm the Sesame integration. The launcher only
// starts it and sets its result.
package ninja.sesame.lib.bridge.v1.access;

import android.app.Activity;

public class IntegrationActivity extends Activity {
}

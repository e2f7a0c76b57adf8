// Stand-in for the Sesame bridge library (ninja.sesame.lib.bridge.v1.access), which no registry
// serves: the activity that relays shortcut launches; the launcher only names its component.
package ninja.sesame.lib.bridge.v1.access;

import android.app.Activity;

public class RelayActivity extends Activity {
}

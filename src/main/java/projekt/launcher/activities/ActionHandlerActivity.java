/*
 * Runs a launcher action named by the "action" string extra of a START_ACTION intent, then
 * finishes. Six known names are forwarded to the launcher's home activity inside a StateHandler
 * built from all the intent extras. Any other name goes to
 * StartActionIntents.startActionFromBundle with those extras. A different intent action, or a
 * missing "action" extra, just finishes and does nothing else.
 */
package projekt.launcher.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import kotlin.jvm.internal.Intrinsics;

import com.android.launcher3.StartActionIntents;
import com.android.launcher3.StateHandler;

public final class ActionHandlerActivity extends ComponentActivity {
    public static final int INITIAL_VALUE = 0;
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (Intrinsics.areEqual(getIntent().getAction(), "projekt.launcher.action.START_ACTION")) {
            String stringExtra = getIntent().getStringExtra("action");
            if (stringExtra != null) {
                // Each of the six named cases breaks to the shared forwarding code after the
                // switch; only unknown names take the default branch.
                switch (stringExtra) {
                    case "app_search":
                        break;
                    case "hide_content":
                        break;
                    case "all_apps":
                        break;
                    case "default_page":
                        break;
                    case "show_overview":
                        break;
                    case "show_iconpack":
                        break;
                    default:
                        // Extras cannot be null here, because the action string was just read from
                        // them; checkNotNull enforces that.
                        Bundle extras = getIntent().getExtras();
                        Intrinsics.checkNotNull(extras);
                        StartActionIntents.startActionFromBundle(this, extras);
                        // The early return skips the HOME forwarding below, so an unknown action
                        // is handled only by startActionFromBundle.
                        finish();
                        return;
                }
                Bundle extras2 = getIntent().getExtras();
                Intrinsics.checkNotNull(extras2);
                // StateHandler receives the whole extras bundle, so it sees the same action name
                // the switch just checked.
                StateHandler stateHandler = new StateHandler(extras2);
                // The state handler travels as a binder extra on a HOME intent limited to this
                // package, in a new task.
                Intent category = new Intent("android.intent.action.MAIN").addCategory("android.intent.category.HOME");
                category.setPackage("projekt.launcher").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Bundle bundle2 = new Bundle();
                bundle2.putBinder("launcher.state_handler", stateHandler);
                category.putExtras(bundle2);
                startActivity(category);
            }
            // Finishing right after startActivity leaves no visible trace of this activity.
            finish();
            return;
        }
        finish();
    }
}

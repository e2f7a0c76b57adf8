/*
 * Hosts the settings screen as edge-to-edge Compose content whose mode is taken from the launch
 * intent.
 */
package projekt.launcher.activities;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.core.view.WindowCompat;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import com.android.launcher3.SettingsContent;

public final class SettingsActivity extends androidx.fragment.app.FragmentActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        // SettingsContent receives four inputs: whether the intent action is the
        // integration-config action, the smartspace-settings flag, this activity, and the
        // first_run flag. Both boolean extras default to false when absent.
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(1270918438, true, new SettingsContent(Intrinsics.areEqual(getIntent().getAction(), "ninja.sesame.app.action.CONFIG_INTEGRATION"), getIntent().getBooleanExtra("extra:launch_smartspace_settings", false), this, getIntent().getBooleanExtra("first_run", false))));
    }
}

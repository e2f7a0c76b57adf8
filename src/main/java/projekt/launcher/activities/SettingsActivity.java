package projekt.launcher.activities;

import android.os.Bundle;

import com.android.launcher3.BaseActivity;
import com.android.launcher3.ChannelFactory;
import com.android.launcher3.ComposableLambdaWrapper;
import com.android.launcher3.ComposeHost;
import com.android.launcher3.Intrinsics;
import com.android.launcher3.SettingsContent;

public final class SettingsActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ChannelFactory.setDecorFitsSystemWindows(getWindow(), false);
        // The first flag is true only for the CONFIG_INTEGRATION action; both boolean extras
        // default to false when absent.
        ComposeHost.setContent(this, new ComposableLambdaWrapper(1270918438, new SettingsContent(Intrinsics.areEqual(getIntent().getAction(), "ninja.sesame.app.action.CONFIG_INTEGRATION"), getIntent().getBooleanExtra("extra:launch_smartspace_settings", false), this, getIntent().getBooleanExtra("first_run", false)), true));
    }
}

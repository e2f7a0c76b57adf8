package projekt.launcher.activities;

import android.os.Bundle;

import com.android.launcher3.BaseActivity;
import com.android.launcher3.ChannelFactory;
import com.android.launcher3.ComposableLambdaWrapper;
import com.android.launcher3.ComposeHost;
import com.android.launcher3.IntroContent;

public final class IntroActivity extends BaseActivity {
    public static final int INITIAL_VALUE = 0;

    /**
     * Left empty so back cannot leave the intro before it is completed.
     */
    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Lets the composed intro draw behind the system bars.
        ChannelFactory.setDecorFitsSystemWindows(getWindow(), false);
        ComposeHost.setContent(this, new ComposableLambdaWrapper(-954817782, new IntroContent(this, 1), true));
    }
}

/*
 * Shows the intro screen as edge-to-edge Compose content from IntroContent and ignores the back
 * button.
 */
package projekt.launcher.activities;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.core.view.WindowCompat;
import kotlin.jvm.functions.Function2;

import com.android.launcher3.IntroContent;

public final class IntroActivity extends ComponentActivity {
    public static final int INITIAL_VALUE = 0;

    /**
     * An empty override means a back press does nothing, so the intro cannot be dismissed that
     * way.
     */
    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Turning off decor fitting lets the content draw behind the system bars, and the content
        // must then handle insets itself.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-954817782, true, new IntroContent(this, 1)));
    }
}

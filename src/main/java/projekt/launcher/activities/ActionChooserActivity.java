/*
 * Handles a CREATE_SHORTCUT request by showing a Compose chooser, built from ActionChooserAction,
 * on a transparent window. Any other intent action makes onCreate finish at once. startAction is
 * the exit path: it packs the chosen intent, name and icon resource into the result and closes the
 * activity.
 */
package projekt.launcher.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import com.android.launcher3.ActionChooserAction;

import java.util.Objects;

public final class ActionChooserActivity extends ComponentActivity {
    public static final int INITIAL_VALUE = 0;

    /**
     * Builds the standard legacy shortcut result from the three extras. setResult must come before
     * finish, or the caller would not receive RESULT_OK and the data.
     */
    public static final void startAction(ActionChooserActivity activity, Intent intent, String str, Intent.ShortcutIconResource shortcutIconResource) {
        Objects.requireNonNull(activity);
        Intent intent2 = new Intent();
        intent2.putExtra("android.intent.extra.shortcut.INTENT", intent);
        intent2.putExtra("android.intent.extra.shortcut.NAME", str);
        intent2.putExtra("android.intent.extra.shortcut.ICON_RESOURCE", shortcutIconResource);
        activity.setResult(Activity.RESULT_OK, intent2);
        activity.finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Color 0 is fully transparent ARGB, so only the Compose content is drawn over whatever
        // lies beneath.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        if (!Intrinsics.areEqual(getIntent().getAction(), "android.intent.action.CREATE_SHORTCUT")) {
            finish();
            return;
        }
        ComposeView composeView = new ComposeView(this);
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-322074293, true, new ActionChooserAction(this, 1)));
        setContentView(composeView);
    }
}

/*
 * Opens settings and grants notification-listener access through the secure setting. It then opens
 * the iconography page and reaches the dot size slider through the "100%" label shown beside it.
 * It sets 120 through the slider's set-progress semantics action, then checks both the stored
 * preference and the label.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.provider.Settings;
import android.view.View;

import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;

import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import projekt.launcher.R;
import projekt.launcher.activities.SettingsActivity;

/** The notification dot size row (SpacingSpec): its slider shows the stored size, and a size set on it is stored. */
@RunWith(RobolectricTestRunner.class)
public class DotSizeSliderTest {

    @Test
    public void theDotSizeSetOnTheSliderIsStoredAndShown() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // The dot rows show once the launcher has notification access.
        Settings.Secure.putString(activity.getContentResolver(), "enabled_notification_listeners",
                activity.getPackageName() + "/com.android.launcher3.notification.NotificationListener");
        // Settling after the setting is written lets the page compose with access granted, so the
        // dot rows are present.
        ComposeNodes.settle(root);
        SemanticsNode row = ComposeNodes.find(root, activity.getString(R.string.home_category_theme_subcategory_iconography), true);
        ComposeNodes.click(row, root);
        // "100%" is the size shown before any change; its node's parent is searched for the slider
        // below.
        assertNotNull(ComposeNodes.find(root, "100%", false));

        ((Function1<Float, Boolean>) ((AccessibilityAction<?>) ComposeNodes.slider(ComposeNodes.find(root, "100%", false).getParent())
                .getConfig().get(SemanticsActions.INSTANCE.getSetProgress())).getAction()).invoke(120f);
        // Settling lets the new progress reach the preference and the label recompose.
        ComposeNodes.settle(root);
        // The value is cast to Number and cut to int, so the check holds whatever numeric type the
        // preference stores.
        assertEquals(120, ((Number) LauncherHelper.getLauncherPreferences2().notificationDotSize.get()).intValue());
        // The label follows the stored size: 120 is shown as "120%".
        assertNotNull(ComposeNodes.find(root, "120%", false));
    }
}

/*
 * Drives the Compose settings screen to the double-tap gesture row and picks the overview action
 * from the chooser's actions tab. It then checks the stored preference and the label shown on the
 * row.
 */
package com.android.launcher3;

import static com.android.launcher3.ComposeNodes.click;
import static com.android.launcher3.ComposeNodes.inAnyWindow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import projekt.launcher.R;
import projekt.launcher.activities.SettingsActivity;

/** Gestures > Double tap opens the action chooser; the tapped action is stored and shown as the row's summary. */
@RunWith(RobolectricTestRunner.class)
public class GestureActionRowTest {

    @Test
    public void anActionChosenForAGestureIsStoredAndShown() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // Lets the first composition finish so the search below can find the category row.
        ComposeNodes.settle(root);
        click(ComposeNodes.find(root, activity.getString(R.string.home_category_behaviour_subcategory_gestures), true), root);
        click(ComposeNodes.find(root, activity.getString(R.string.gestures_double_tap_title), true), root);
        // The values and entries arrays line up by index. The stored value is "show_overview", and
        // the label shown is the entry at the same position.
        int index = java.util.Arrays.asList(activity.getResources().getStringArray(R.array.gesture_actions_values)).indexOf("show_overview");
        String overview = activity.getResources().getStringArray(R.array.gesture_actions_entries)[index];
        // The launcher's actions are the third tab of the chooser's pager.
        click(inAnyWindow(activity.getString(R.string.action_chooser_actions)), root);
        ComposeNodes.settle(root);
        click(inAnyWindow(overview), root);

        assertEquals("show_overview", LauncherHelper.getLauncherPreferences2().doubleTapAction.get());
        // The row shows the label, not the stored value.
        assertNotNull(ComposeNodes.find(root, overview, false));
    }
}

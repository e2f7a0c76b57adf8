/*
 * Drives the settings screen the way a user would. It settles the Compose views, opens the
 * Animations subcategory and checks the animation speed row's summary. It then opens that row's
 * list, taps its first entry, and checks both the stored preference value and the row's new
 * summary. Each click relies on the previous one having shown the next screen.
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

/** A list setting's row (Animations > Animation speed) opens its entries; a tapped entry is stored and shown as the summary. */
@RunWith(RobolectricTestRunner.class)
public class ListPreferenceDialogTest {

    @Test
    public void anEntryTappedInTheListIsStoredAndShown() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        ComposeNodes.settle(root);
        click(ComposeNodes.find(root, activity.getString(R.string.home_category_behaviour_subcategory_animations), true), root);
        // the stored speed (the default) is the row's summary
        assertNotNull(ComposeNodes.find(root, activity.getResources().getStringArray(R.array.animation_speed_entries)[1], false));
        click(ComposeNodes.find(root, activity.getString(R.string.animation_speed_title), true), root);
        // Index 0 of the entries array differs from index 1, which the summary showed before, so a
        // successful change is visible in the summary.
        String fast = activity.getResources().getStringArray(R.array.animation_speed_entries)[0];
        // The tapped entry is looked up with inAnyWindow rather than under root, unlike the rows
        // found before it.
        click(inAnyWindow(fast), root);

        // The entries and values arrays are read as parallel by index: tapping entries[0] must
        // store values[0].
        assertEquals(activity.getResources().getStringArray(R.array.animation_speed_values)[0],
                LauncherHelper.getLauncherPreferences2().animationSpeed.get());
        assertNotNull(ComposeNodes.find(root, fast, false));
    }
}

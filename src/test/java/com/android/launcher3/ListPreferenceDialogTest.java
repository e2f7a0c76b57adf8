package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.WindowManagerGlobal;

import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;

import kotlin.jvm.functions.Function0;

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
        idle(root);
        click(ComposeNodes.find(root, activity.getString(R.string.home_category_behaviour_subcategory_animations), true), root);
        // the stored speed (the default) is the row's summary
        assertNotNull(ComposeNodes.find(root, activity.getResources().getStringArray(R.array.animation_speed_entries)[1], false));
        click(ComposeNodes.find(root, activity.getString(R.string.animation_speed_title), true), root);
        String fast = activity.getResources().getStringArray(R.array.animation_speed_entries)[0];
        click(inAnyWindow(fast), root);

        assertEquals(activity.getResources().getStringArray(R.array.animation_speed_values)[0],
                LauncherHelper.getLauncherPreferences2().animationSpeed.get());
        assertNotNull(ComposeNodes.find(root, fast, false));
    }

    /** The clickable node showing the text in any window (the dialog's is its own). */
    private static SemanticsNode inAnyWindow(String text) {
        for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
            SemanticsNode found = ComposeNodes.find(window, text, true);
            if (found != null) {
                return found;
            }
        }
        assertNotNull("a row showing " + text, null);
        return null;
    }

    private static void click(SemanticsNode node, View root) {
        ((Function0<?>) ((AccessibilityAction<?>) node.getConfig().get(SemanticsActions.INSTANCE.getOnClick())).getAction()).invoke();
        idle(root);
    }

    private static void idle(View root) {
        for (int i = 0; i < 3; i++) {
            ComposeNodes.idle(root);
        }
    }
}

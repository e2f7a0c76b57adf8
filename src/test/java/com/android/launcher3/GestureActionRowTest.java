package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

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

/** Gestures > Double tap opens the action chooser; the tapped action is stored and shown as the row's summary. */
@RunWith(RobolectricTestRunner.class)
public class GestureActionRowTest {

    @Test
    public void anActionChosenForAGestureIsStoredAndShown() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        idle(root);
        click(ComposeNodes.find(root, activity.getString(R.string.home_category_behaviour_subcategory_gestures), true), root);
        click(ComposeNodes.find(root, activity.getString(R.string.gestures_double_tap_title), true), root);
        int index = java.util.Arrays.asList(activity.getResources().getStringArray(R.array.gesture_actions_values)).indexOf("show_overview");
        String overview = activity.getResources().getStringArray(R.array.gesture_actions_entries)[index];
        click(inAnyWindow(overview), root);

        assertEquals("show_overview", LauncherHelper.getLauncherPreferences2().doubleTapAction.get());
        assertNotNull(ComposeNodes.find(root, overview, false));
    }

    @Test
    public void aGestureCanBeResetToNoAction() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        idle(root);
        click(ComposeNodes.find(root, activity.getString(R.string.home_category_behaviour_subcategory_gestures), true), root);
        click(ComposeNodes.find(root, activity.getString(R.string.gestures_swipe_up_title), true), root);
        // In the chooser (the top window): Double tap's row shows "No action" too.
        java.util.List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        click(ComposeNodes.find(windows.get(windows.size() - 1), "No action", true), root);

        assertEquals("", LauncherHelper.getLauncherPreferences2().swipeUpAction.get());
        assertNull("Swipe up no longer shows All apps", ComposeNodes.find(root, "All apps", false));
    }

    /** The clickable node showing the text in any window (the chooser is a dialog). */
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

package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import java.time.Duration;
import java.util.List;

import kotlin.jvm.functions.Function0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import projekt.launcher.R;
import projekt.launcher.activities.ActionChooserActivity;

/**
 * The shortcut action chooser as the system opens it (ActionChooserActivity for CREATE_SHORTCUT,
 * ActionChooserAction, ActionChooserScreen.chooseItem, ActionSelectCallback): a tapped action comes
 * back as the shortcut's start intent and name; Cancel closes the chooser without a shortcut.
 */
@RunWith(RobolectricTestRunner.class)
public class ActionChooserScreenTest {

    private static View chooser(ActionChooserActivity activity) {
        idle(activity.getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("the chooser opens as a dialog", dialog);
        View window = dialog.getWindow().getDecorView();
        idle(window);
        return window;
    }

    private static ActionChooserActivity start() {
        return Robolectric.buildActivity(ActionChooserActivity.class, new Intent(Intent.ACTION_CREATE_SHORTCUT)).setup().get();
    }

    @Test
    public void aTappedActionComesBackAsTheShortcutsStartIntent() {
        ActionChooserActivity activity = start();
        View window = chooser(activity);
        assertNotNull("the title is on screen", find(window, activity.getString(R.string.shortcut_gesture_action_select), false));

        click(find(window, "Overview", true));

        ShadowActivity shadow = Shadows.shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        Intent result = shadow.getResultIntent();
        assertEquals("Overview", result.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
        Intent startAction = result.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
        assertEquals("show_overview", startAction.getStringExtra("action"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cancelClosesTheChooserWithoutAShortcut() {
        ActionChooserActivity activity = start();
        View window = chooser(activity);

        click(find(window, activity.getString(android.R.string.cancel), true));

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, Shadows.shadowOf(activity).getResultCode());
    }

    private static void click(SemanticsNode node) {
        assertNotNull("a clickable row with that text", node);
        ((Function0<?>) ((AccessibilityAction<?>) node.getConfig().get(SemanticsActions.INSTANCE.getOnClick())).getAction()).invoke();
    }

    /** Runs the main looper, then the layout pass that Compose asks for with invalidate(). */
    private static void idle(View view) {
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(100));
        measure(view);
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(100));
    }

    private static void measure(View view) {
        if (view instanceof ViewRootForTest) {
            ((ViewRootForTest) view).measureAndLayoutForTest();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                measure(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static SemanticsNode find(View view, String text, boolean clickable) {
        if (view instanceof ViewRootForTest) {
            return find(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), text, clickable);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SemanticsNode found = find(((ViewGroup) view).getChildAt(i), text, clickable);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static SemanticsNode find(SemanticsNode node, String text, boolean clickable) {
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, text, clickable);
            if (found != null) {
                return found;
            }
        }
        boolean canClick = node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick());
        return (!clickable || canClick) && hasText(node, text) ? node : null;
    }

    private static boolean hasText(SemanticsNode node, String text) {
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            for (Object shown : (List<?>) node.getConfig().get(SemanticsProperties.INSTANCE.getText())) {
                if (text.equals(shown.toString())) {
                    return true;
                }
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            if (hasText(child, text)) {
                return true;
            }
        }
        return false;
    }
}

package com.android.launcher3;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import java.time.Duration;
import java.util.List;

import kotlin.jvm.functions.Function0;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** What the Compose tests read off a window: its semantics nodes by the text they show. */
final class ComposeNodes {
    private ComposeNodes() {
    }

    /** Runs the main looper, then the layout pass that Compose asks for with invalidate(). */
    static void idle(View view) {
        // Compose's own apply loop starts once per JVM, in the first test that composes: send the
        // state writes of this test to the composition here.
        androidx.compose.runtime.snapshots.Snapshot.Companion.sendApplyNotifications();
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(100));
        measure(view);
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(100));
    }

    /** Idles the window three times: long enough for a settings page's transition to end. */
    static void settle(View root) {
        for (int i = 0; i < 3; i++) {
            idle(root);
        }
    }

    /** Runs the node's click action. */
    static void click(SemanticsNode node) {
        assertNotNull("a clickable node", node);
        ((Function0<?>) ((AccessibilityAction<?>) node.getConfig().get(SemanticsActions.INSTANCE.getOnClick())).getAction()).invoke();
    }

    /** Clicks the node, then lets the window settle. */
    static void click(SemanticsNode node, View root) {
        click(node);
        settle(root);
    }

    /** The clickable node showing the text in any window (a dialog's is its own). */
    static SemanticsNode inAnyWindow(String text) {
        for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
            SemanticsNode found = find(window, text, true);
            if (found != null) {
                return found;
            }
        }
        assertNotNull("a row showing " + text, null);
        return null;
    }

    /** The first node at or under the node that takes a progress (a slider), or null. */
    static SemanticsNode slider(SemanticsNode node) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetProgress())) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = slider(child);
            if (found != null) {
                return found;
            }
        }
        return null;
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

    /**
     * The deepest node showing the text (a clickable one when asked), or null. A settings page is a lazy list that
     * composes only the rows on screen: when none shows the text, the list is scrolled row by row, as a user would.
     */
    static SemanticsNode find(View view, String text, boolean clickable) {
        SemanticsNode shown = findShown(view, text, clickable);
        for (int index = 0; shown == null && scrollTo(view, index); index++) {
            idle(view);
            shown = findShown(view, text, clickable);
        }
        return shown;
    }

    /** Scrolls the window's lazy list to its item at index; false when it has no list or no item there. */
    private static boolean scrollTo(View view, int index) {
        SemanticsNode list = list(view);
        if (list == null) {
            return false;
        }
        try {
            return Boolean.TRUE.equals(((kotlin.jvm.functions.Function1<Integer, Boolean>) ((AccessibilityAction<?>) list.getConfig()
                    .get(SemanticsActions.INSTANCE.getScrollToIndex())).getAction()).invoke(index));
        } catch (IllegalArgumentException pastTheEnd) {
            return false;
        }
    }

    private static SemanticsNode list(View view) {
        if (view instanceof ViewRootForTest) {
            return list(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            SemanticsNode found = list(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static SemanticsNode list(SemanticsNode node) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getScrollToIndex())) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = list(child);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static SemanticsNode findShown(View view, String text, boolean clickable) {
        if (view instanceof ViewRootForTest) {
            return find(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), text, clickable);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SemanticsNode found = findShown(((ViewGroup) view).getChildAt(i), text, clickable);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The last clickable node showing the text, in tree order (a page's second row of that name), or null. */
    static SemanticsNode last(View view, String text) {
        // In a lazy list, the list is scrolled through to its last item showing the text, and back to it.
        int lastIndex = -1;
        for (int index = 0; scrollTo(view, index); index++) {
            idle(view);
            if (lastShown(view, text) != null) {
                lastIndex = index;
            }
        }
        if (lastIndex >= 0) {
            scrollTo(view, lastIndex);
            idle(view);
        }
        return lastShown(view, text);
    }

    private static SemanticsNode lastShown(View view, String text) {
        SemanticsNode found = null;
        if (view instanceof ViewRootForTest) {
            found = last(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), text);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SemanticsNode inChild = lastShown(((ViewGroup) view).getChildAt(i), text);
                found = inChild != null ? inChild : found;
            }
        }
        return found;
    }

    private static SemanticsNode last(SemanticsNode node, String text) {
        SemanticsNode found = null;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode inChild = last(child, text);
            found = inChild != null ? inChild : found;
        }
        return found != null ? found : find(node, text, true) == node ? node : null;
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
        // an image shows its content description
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getContentDescription())
                && ((List<?>) node.getConfig().get(SemanticsProperties.INSTANCE.getContentDescription())).contains(text)) {
            return true;
        }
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

    /** Clicks the last row of each name (At a glance's preview row follows the search bar's), then returns the dialog that opened, settled. */
    static View dialogAfter(Activity activity, int... rows) {
        View root = activity.getWindow().getDecorView();
        settle(root);
        for (int row : rows) {
            click(last(root, activity.getString(row)), root);
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("a dialog opens", dialog);
        View shown = dialog.getWindow().getDecorView();
        settle(shown);
        return shown;
    }
}

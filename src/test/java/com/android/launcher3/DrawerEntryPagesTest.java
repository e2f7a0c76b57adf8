/*
 * Drives the settings activity's Compose UI through semantics actions only, with no touch events.
 * addAndOpen clicks down to a drawer page and opens its add dialog. It then sets the dialog
 * field's text, confirms, and clicks the new row. Last, it checks that the name shows and that the
 * add action has gone. click finds its target with find, runs the node's OnClick action, and then
 * idles every window so the next lookup sees the recomposed tree. find prefers the last window
 * with a match, and field searches only the last window, so both rely on a dialog being the newest
 * window.
 */
package com.android.launcher3;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.WindowManagerGlobal;

import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.text.AnnotatedString;

import java.util.Collections;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import projekt.launcher.R;
import projekt.launcher.activities.SettingsActivity;

/**
 * The drawer's custom folders and tabs pages: one added through the page's add dialog is stored, and
 * its row opens its own page (custom_folders_content/{index}, custom_tabs_content/{index}) with its name.
 */
@RunWith(RobolectricTestRunner.class)
public class DrawerEntryPagesTest {

    @Test
    public void anAddedFolderAndTabOpenTheirPages() {
        // The same flow runs once per page kind, each time in a freshly built activity.
        addAndOpen(R.string.drawer_custom_folders_title, R.string.pages_drawer_folder_add, "Work");
        addAndOpen(R.string.drawer_custom_tabs_title, R.string.pages_drawer_tabs_add, "Games");
    }

    private static void addAndOpen(int pageRow, int addAction, String name) {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        for (int row : new int[]{R.string.home_category_layout_subcategory_interface, R.string.section_drawer, pageRow, pageRow}) {
            click(activity.getString(row));
        }
        click(activity.getString(addAction));
        // Only the newest window is searched for the field. Its SetText action is invoked directly
        // with an AnnotatedString that has no spans, in place of typing.
        SemanticsNode field = field(WindowManagerGlobal.getInstance().getWindowViews());
        ((Function1<Object, Boolean>) ((AccessibilityAction<?>) field.getConfig().get(SemanticsActions.INSTANCE.getSetText()))
                .getAction()).invoke(new AnnotatedString(name, Collections.emptyList(), Collections.emptyList()));
        // OK is looked up across all windows, and find keeps the last match, so a button in the
        // dialog wins over text on the page below it.
        click(activity.getString(android.R.string.ok));
        click(name);
        // Its page: the name as the title, and no add action any more.
        View root = activity.getWindow().getDecorView();
        // Unlike find, these lookups pass false and search only the activity's own decor view, not
        // the other windows.
        assertNotNull(ComposeNodes.find(root, name, false));
        // A null result for the add action's text means the click on the name left the list page
        // for the entry's own page.
        assertNull(ComposeNodes.find(root, activity.getString(addAction), false));
    }

    private static void click(String text) {
        ((Function0<?>) ((AccessibilityAction<?>) find(text).getConfig().get(SemanticsActions.INSTANCE.getOnClick()))
                .getAction()).invoke();
        // Each window is idled after the click, so that a dialog opening or closing, or a new
        // page, has settled before the next lookup.
        for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
            ComposeNodes.idle(window);
        }
    }

    /** The clickable node showing the text, in the topmost window that has one (a dialog over the page). */
    private static SemanticsNode find(String text) {
        SemanticsNode found = null;
        for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
            // Each window is idled three times before it is searched, so work queued during one
            // idle pass can still run before the lookup.
            for (int i = 0; i < 3; i++) {
                ComposeNodes.idle(window);
            }
            SemanticsNode node = ComposeNodes.find(window, text, true);
            // A later window's match replaces an earlier one, and a window without a match keeps
            // the previous result. So with a dialog open, its node is returned.
            found = node != null ? node : found;
        }
        assertNotNull("a node showing " + text, found);
        return found;
    }

    /** The add dialog's text field (the node that takes text, in the last window). */
    private static SemanticsNode field(java.util.List<View> windows) {
        // Breadth-first search from the last window's root view. The queue holds both Views and
        // SemanticsNodes.
        java.util.ArrayDeque<Object> queue = new java.util.ArrayDeque<>(Collections.singleton(windows.get(windows.size() - 1)));
        while (!queue.isEmpty()) {
            Object next = queue.poll();
            if (next instanceof SemanticsNode) {
                // The first node in breadth-first order that carries a SetText action is returned
                // as the field.
                if (((SemanticsNode) next).getConfig().contains(SemanticsActions.INSTANCE.getSetText())) {
                    return (SemanticsNode) next;
                }
                queue.addAll(((SemanticsNode) next).getChildren());
            } else if (next instanceof androidx.compose.ui.platform.ViewRootForTest) {
                // A Compose host view is followed into its unmerged semantics tree, so nodes that
                // merge into a parent are still visited.
                queue.add(((androidx.compose.ui.platform.ViewRootForTest) next).getSemanticsOwner().getUnmergedRootSemanticsNode());
            } else if (next instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) next).getChildCount(); i++) {
                    queue.add(((android.view.ViewGroup) next).getChildAt(i));
                }
            }
        }
        // Reached only when the whole last window has been searched without finding a node that
        // takes text.
        throw new AssertionError("no text field in the add dialog");
    }
}

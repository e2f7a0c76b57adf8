package com.android.launcher3;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.view.View;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import projekt.launcher.R;
import projekt.launcher.activities.SettingsActivity;

/**
 * Turning on the At a glance calendar events while the calendar permission wants its rationale shows
 * ComposeFunctions' calendar permission dialog: its title and the rationale text.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionRationaleTest {

    @Test
    public void calendarEventsShowTheRationaleDialog() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_CALENDAR, true);
        View root = activity.getWindow().getDecorView();
        ComposeNodes.settle(root);
        click(root, activity.getString(R.string.home_category_layout_subcategory_widgets));
        // The second preview row is At a glance's (the first is the search bar's).
        click(root, activity.getString(R.string.widget_category_preview));
        click(root, activity.getString(R.string.smartspace_events_label));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("a dialog opens", dialog);
        View shown = dialog.getWindow().getDecorView();
        ComposeNodes.settle(shown);
        assertNotNull(ComposeNodes.find(shown, activity.getString(R.string.permission_calendar_required), false));
        assertNotNull(ComposeNodes.find(shown, activity.getString(R.string.permission_calendar_smartspace_rationale), false));
    }

    private static void click(View root, String text) {
        List<SemanticsNode> found = new ArrayList<>();
        collect(root, text, found);
        assertNotNull("a clickable node showing " + text, found.isEmpty() ? null : found);
        ComposeNodes.click(found.get(found.size() - 1), root);
    }

    /** Every clickable node showing the text, in tree order. */
    private static void collect(View view, String text, List<SemanticsNode> out) {
        if (view instanceof ViewRootForTest) {
            SemanticsNode top = ((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode();
            collect(top, text, out);
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), text, out);
            }
        }
    }

    private static void collect(SemanticsNode node, String text, List<SemanticsNode> out) {
        for (SemanticsNode child : node.getChildren()) {
            collect(child, text, out);
        }
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && shows(node, text)) {
            out.add(node);
        }
    }

    /** The node or one of its children shows the text. */
    private static boolean shows(SemanticsNode node, String text) {
        List<SemanticsNode> nodes = new ArrayList<>(node.getChildren());
        nodes.add(node);
        for (SemanticsNode n : nodes) {
            if (n.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
                for (Object shown : n.getConfig().get(SemanticsProperties.INSTANCE.getText())) {
                    if (text.equals(shown.toString())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}

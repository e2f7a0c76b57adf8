/*
 * Builds a launcher with one application icon at cell 1,2 of screen 0 and checks that its
 * accessibility node lists the Remove action. It then runs that action and expects the cell to be
 * empty.
 */
package com.android.launcher3;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;
import projekt.launcher.R;

/** A home-screen icon offers TalkBack the launcher's Remove action, which takes the icon off its page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class HomeIconAccessibilityTest {

    @Test
    public void removeActionTakesTheIconOffThePage() throws Exception {
        ProjektLauncher launcher = IconPopupTest.launcherWithMailIcon(ItemInfo.ITEM_TYPE_APPLICATION);
        CellLayout page = launcher.workspace.workspaceScreens.get(0L);
        View icon = page.shortcutsContainer.getChildAt(1, 2);
        AccessibilityNodeInfo info = icon.createAccessibilityNodeInfo();
        // Both the id and the label are checked, so the action must carry the text Remove.
        assertTrue(info.getActionList().stream().anyMatch(a -> a.getId() == R.id.action_remove && "Remove".contentEquals(a.getLabel())));

        // performAccessibilityAction reports whether the action was handled, so false here means
        // Remove was listed but not performed.
        assertTrue(icon.performAccessibilityAction(R.id.action_remove, null));
        assertNull(page.shortcutsContainer.getChildAt(1, 2));
    }
}

/*
 * Gives the launcher the mail icon through IconPopupTest's helper and posts a notification for
 * mail through NotificationPopupTest's helper. It then opens the icon's popup and reads the
 * accessibility node of the popup's notification view. The test checks that the node offers the
 * dismiss action with its label and performs that action. After a second of main looper time, it
 * checks the view is no longer the popup's child.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.os.Looper;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.android.launcher3.popup.PopupContainerWithArrow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;
import projekt.launcher.R;

/** The popup's notification offers the accessibility Dismiss action, which dismisses it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class NotificationAccessibilityTest {

    @Test
    public void dismissActionRemovesTheNotificationFromThePopup() throws Exception {
        ProjektLauncher launcher = IconPopupTest.launcherWithMailIcon(ItemInfo.ITEM_TYPE_APPLICATION);
        Application app = RuntimeEnvironment.getApplication();
        Notification notification = new Notification.Builder(app, "mail").setContentTitle("New mail").build();
        NotificationPopupTest.postForMail(notification);

        // Cell (1, 2) of screen 0 holds the mail icon that launcherWithMailIcon placed, the same
        // cell the other popup tests use.
        View icon = launcher.workspace.workspaceScreens.get(0L).shortcutsContainer.getChildAt(1, 2);
        PopupContainerWithArrow popup = PopupContainerWithArrow.showForIcon(icon);
        View view = popup.notificationView;
        AccessibilityNodeInfo info = view.createAccessibilityNodeInfo();
        assertTrue(info.getActionList().stream().anyMatch(a -> a.getId() == R.id.action_dismiss_notification
                && "Dismiss notification".contentEquals(a.getLabel())));

        assertTrue(view.performAccessibilityAction(R.id.action_dismiss_notification, null));
        // Advancing the main looper by a full second lets any posted or delayed removal work run
        // before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // indexOfChild returns -1 once the view is not among the popup's children.
        assertEquals(-1, popup.indexOfChild(view));
    }
}

/*
 * Gives the launcher the mail icon, then posts a notification with a title, text and an activity
 * PendingIntent for mail. It opens the icon's popup with a down event at the icon's centre
 * followed by a long click. The test collects every TextView's text in the popup depth-first,
 * expecting the notification's two lines before App info and Edit. It then taps the popup's first
 * child and checks which activity started and that the popup closed. postForMail is shared with
 * NotificationAccessibilityTest.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.launcher3.notification.NotificationListener;
import com.android.launcher3.popup.PopupContainerWithArrow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;

/** An app's notification shows in its icon's popup, and a tap on it runs its intent. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class NotificationPopupTest {

    @Test
    public void theAppsNotificationShowsInItsPopupAndATapRunsIt() throws Exception {
        ProjektLauncher launcher = IconPopupTest.launcherWithMailIcon(ItemInfo.ITEM_TYPE_APPLICATION);
        Application app = RuntimeEnvironment.getApplication();
        Intent read = new Intent(Intent.ACTION_VIEW).setComponent(IconPopupTest.MAIL);
        // FLAG_IMMUTABLE is given because recent platform versions reject a PendingIntent that
        // states no mutability.
        Notification notification = new Notification.Builder(app, "mail").setContentTitle("New mail")
                .setContentText("Lunch at noon?").setContentIntent(PendingIntent.getActivity(app, 0, read,
                        PendingIntent.FLAG_IMMUTABLE)).build();
        postForMail(notification);

        View icon = launcher.workspace.workspaceScreens.get(0L).shortcutsContainer.getChildAt(1, 2);
        Rect at = new Rect();
        launcher.dragLayer.getDescendantRectRelativeToSelf(icon, at);
        // The down event places a touch at the icon's centre in the drag layer before the long
        // click is performed.
        launcher.dragLayer.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at.centerX(), at.centerY(), 0));
        assertTrue(icon.performLongClick());
        PopupContainerWithArrow popup = PopupContainerWithArrow.getOpenPopup(launcher);
        // texts walks children in index order, so this order is the popup's layout order: the
        // notification's title and text first, then the App info and Edit rows.
        assertEquals(List.of("New mail", "Lunch at noon?", "App info", "Edit"), texts(popup, new ArrayList<>()));

        // Child 0 is the notification, whose texts came first. Tapping it must send the content
        // intent and close the popup.
        popup.getChildAt(0).performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(IconPopupTest.MAIL, started.getComponent());
        assertNull(PopupContainerWithArrow.getOpenPopup(launcher));
    }

    /**
     * Walks the tree depth-first with children in index order. Each TextView's text is added to
     * the list passed in, which is also returned. Other leaf views add nothing, and a TextView's
     * own children are not visited.
     */
    private static List<String> texts(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
        return texts;
    }

    /** Posts the notification for Mail through the launcher's notification listener, as the system does. */
    static void postForMail(Notification notification) {
        String mail = IconPopupTest.MAIL.getPackageName();
        // Each call builds a new listener service. Its one active notification has id 1 for the
        // mail package and this process's user. onListenerConnected then lets it read that
        // notification, as on a system bind.
        NotificationListener listener = Robolectric.buildService(NotificationListener.class).create().get();
        shadowOf(listener).addActiveNotification(new StatusBarNotification(mail, mail, 1, null, Process.myUid(), 0,
                notification, Process.myUserHandle(), null, 1L));
        listener.onListenerConnected();
    }
}

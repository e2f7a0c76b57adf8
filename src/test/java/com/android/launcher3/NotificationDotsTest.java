/*
 * Installs a mail app, switches the system's notification_badging setting off, starts the launcher
 * and lays out its drawer grid so the first icon exists. A NotificationListener built as a service
 * holds one active notification for the app. The test takes the listener through connect, unbind,
 * disconnect, post, reconnect and remove, idling after each step. The dot is detected by drawing
 * the icon onto a Canvas that records drawCircle's radius. The same reading checks that the dot
 * size preference scales the dot.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.ComponentName;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.notification.NotificationListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;

/** Notification dots: an app's notification puts a dot on its drawer icon while dots are on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class NotificationDotsTest {
    private static final ComponentName MAIL = new ComponentName("com.example.mail", "com.example.mail.Inbox");

    @Test
    public void aNotificationDotsItsAppWhileDotsAreOn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        InstalledApps.install(app, MAIL);
        // The setting is written before the launcher starts, so the first connection sees dots
        // off.
        Settings.Secure.putInt(app.getContentResolver(), "notification_badging", 0);
        ProjektLauncher launcher = Robolectric.buildActivity(ProjektLauncher.class).setup().get();
        RecyclerView grid = launcher.allAppsView.getRecyclerView();
        // An exact 1080 by 1920 measure and layout make the RecyclerView create its item views, so
        // getChildAt(0) returns the first app's icon.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        BubbleTextView icon = (BubbleTextView) grid.getChildAt(0);

        Notification notification = new Notification.Builder(app, "mail").setContentTitle("New mail").build();
        // The public constructor takes the package as both package and op package, id 1, no tag,
        // this process's uid, pid 0, the notification, this user, no override group key and post
        // time 1.
        StatusBarNotification sbn = new StatusBarNotification(MAIL.getPackageName(), MAIL.getPackageName(), 1, null,
                Process.myUid(), 0, notification, Process.myUserHandle(), null, 1L);
        NotificationListener listener = Robolectric.buildService(NotificationListener.class).create().get();
        shadowOf(listener).addActiveNotification(sbn);
        listener.onListenerConnected();
        // dots off: the listener asks to be unbound, and the system disconnects it
        assertEquals(1, shadowOf(listener).getUnbindRequestCount());
        listener.onListenerDisconnected();
        // This post arrives while the listener is disconnected, so no dot is expected from it.
        listener.onNotificationPosted(sbn);
        idle(listener);
        assertFalse("dots are off in the system settings", dotted(icon));

        // dots on: the system binds the listener again, which reads the active notifications
        Settings.Secure.putInt(app.getContentResolver(), "notification_badging", 1);
        // On reconnecting, the listener reads the active notification added earlier, which brings
        // the dot.
        listener.onListenerConnected();
        idle(listener);
        assertTrue(dotted(icon));
        // the dot size setting (percent) scales the dot
        float radius = dotRadius(icon);
        // The setting is in percent: 150 must draw the dot at 1.5 times the radius read just
        // before, within 0.01.
        LauncherHelper.getLauncherPreferences2().notificationDotSize.set(150);
        assertEquals(radius * 1.5f, dotRadius(icon), 0.01f);

        listener.onNotificationRemoved(sbn);
        idle(listener);
        assertFalse(dotted(icon));
    }

    /** Whether the icon draws a dot (a circle over its corner). */
    private static boolean dotted(BubbleTextView icon) {
        return dotRadius(icon) > 0;
    }

    /** The radius of the dot the icon draws, 0 without one. */
    private static float dotRadius(BubbleTextView icon) {
        // The one-element array lets the anonymous Canvas report out. The bitmap can be tiny
        // because the overridden drawCircle never draws. If several circles are drawn, the last
        // radius is kept.
        float[] drawn = {0};
        icon.draw(new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawCircle(float cx, float cy, float radius, Paint paint) {
                drawn[0] = radius;
            }
        });
        return drawn[0];
    }

    private static void idle(NotificationListener listener) {
        // The worker looper is idled before the main looper, so anything the worker posts to the
        // main thread also runs in this call.
        shadowOf(listener.workerHandler.getLooper()).idle();
        shadowOf(Looper.getMainLooper()).idle();
    }
}

/*
 * Notification callbacks are turned into messages for the worker thread, and handleUiMessage
 * delivers messages on the main looper to the single static listener. The static sInstance and
 * sIsConnected let setNotificationsChangedListener ask a service that is already connected for a
 * full refresh. The order of calls is fixed. The constructor starts the worker thread. Connecting
 * registers the settings observer, which sets dotsEnabled, and disconnecting unregisters it.
 * Destroying the service quits the worker looper.
 */
package com.android.launcher3.notification;

import android.app.Notification;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.util.Pair;

import com.android.launcher3.MessageHandler;
import com.android.launcher3.NotificationBadgingObserver;
import com.android.launcher3.NotificationKey;
import com.android.launcher3.NotificationKey2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The launcher's notification listener (declared in the manifest; the user grants it notification
 * access). It passes the posted and removed notifications of the apps, on a worker thread, to the
 * one NotificationsChangedListener (the icons' notification dots) on the main thread. While the
 * system's notification dots setting (notification_badging) is off it asks to be unbound and
 * reports no notifications.
 */
public class NotificationListener extends NotificationListenerService {
    /**
     * On the main thread, POSTED carries a NotificationPostedMsg, REMOVED carries a Pair of keys,
     * and FULL_REFRESH carries a List of StatusBarNotification.
     */
    private static final int MSG_NOTIFICATION_POSTED = 1;
    private static final int MSG_NOTIFICATION_REMOVED = 2;
    private static final int MSG_NOTIFICATION_FULL_REFRESH = 3;

    /**
     * The service built last; onDestroy clears it only while it still points at that service, so a
     * newer instance stays.
     */
    public static NotificationListener sInstance;
    /** The system has connected the listener (its active notifications can be read). */
    public static boolean sIsConnected;
    /**
     * Set and cleared together with sIsConnected at each place shown.
     */
    public static boolean isListenerConnected;
    /**
     * Only one listener is held; setting a new one replaces the old.
     */
    private static NotificationsChangedListener sNotificationsChangedListener;

    public final Handler workerHandler;
    public final Handler uiHandler;
    /** The key of the notification the launcher itself last dismissed. */
    public String lastDismissedKey;
    private NotificationBadgingObserver dotsObserver;
    /**
     * Written from the settings observer and read in onNotificationPosted; volatile makes each
     * write visible to the other thread. It starts true, so posts pass until the setting is
     * reported.
     */
    private volatile boolean dotsEnabled = true;

    /** Told on the main thread of each notification change. */
    public interface NotificationsChangedListener {
        void onNotificationPosted(NotificationKey packageUserKey, NotificationKey2 notificationKey, boolean shouldBeFilteredOut);

        void onNotificationRemoved(NotificationKey packageUserKey, NotificationKey2 notificationKey);

        void onNotificationFullRefresh(List<StatusBarNotification> activeNotifications);
    }

    public NotificationListener() {
        HandlerThread worker = new HandlerThread("notification-listener");
        worker.start();
        // This thread runs until onDestroy quits its looper.
        workerHandler = new Handler(worker.getLooper(), new MessageHandler(1, this));
        // Handled on the main looper, so the listener is always called on the main thread.
        uiHandler = new Handler(Looper.getMainLooper(), this::handleUiMessage);
        sInstance = this;
    }

    /** Sets the listener of the changes; a connected service sends it the full list at once. */
    public static void setNotificationsChangedListener(NotificationsChangedListener listener) {
        sNotificationsChangedListener = listener;
        // A service that is not connected sends nothing here.
        NotificationListener service = sIsConnected ? sInstance : null;
        if (service != null) {
            service.onNotificationFullRefresh();
        }
    }

    public static void removeNotificationsChangedListener() {
        sNotificationsChangedListener = null;
    }

    @SuppressWarnings("unchecked")
    private boolean handleUiMessage(Message message) {
        // Read once into a local, so a removal that happens during the call cannot null it.
        // Messages that arrive with no listener are dropped but still count as handled.
        NotificationsChangedListener listener = sNotificationsChangedListener;
        if (listener == null) {
            return true;
        }
        switch (message.what) {
            case MSG_NOTIFICATION_POSTED: {
                NotificationPostedMsg msg = (NotificationPostedMsg) message.obj;
                listener.onNotificationPosted(msg.packageUserKey, msg.notificationKey, msg.shouldBeFilteredOut);
                break;
            }
            case MSG_NOTIFICATION_REMOVED: {
                Pair<NotificationKey, NotificationKey2> pair = (Pair<NotificationKey, NotificationKey2>) message.obj;
                listener.onNotificationRemoved(pair.first, pair.second);
                break;
            }
            case MSG_NOTIFICATION_FULL_REFRESH:
                listener.onNotificationFullRefresh((List<StatusBarNotification>) message.obj);
                break;
        }
        return true;
    }

    @Override
    public void onListenerConnected() {
        super.onListenerConnected();
        sIsConnected = true;
        isListenerConnected = true;
        dotsObserver = new NotificationBadgingObserver(getContentResolver()) {
            @Override
            public void onSettingChanged(boolean enabled) {
                dotsEnabled = enabled;
                // Unbinding is requested only while connected; a full refresh is asked for whether
                // the setting went on or off.
                if (!enabled && sIsConnected) {
                    requestUnbind();
                }
                onNotificationFullRefresh();
            }
        };
        dotsObserver.registerSettings();
    }

    private void onNotificationFullRefresh() {
        // Carries no object; it is handled on the worker thread.
        workerHandler.obtainMessage(MSG_NOTIFICATION_FULL_REFRESH).sendToTarget();
    }

    @Override
    public void onListenerDisconnected() {
        super.onListenerDisconnected();
        sIsConnected = false;
        isListenerConnected = false;
        // Null if the service disconnects without ever having connected, or disconnects twice.
        if (dotsObserver != null) {
            dotsObserver.unregister();
            dotsObserver = null;
        }
        onNotificationFullRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        sIsConnected = false;
        isListenerConnected = false;
        if (sInstance == this) {
            sInstance = null;
        }
        // quitSafely delivers the messages already due and then ends the worker thread.
        workerHandler.getLooper().quitSafely();
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        // Posts are dropped while dots are off. Removals are not checked against dotsEnabled, so
        // dots already shown can still be taken away.
        if (sbn == null || !dotsEnabled) {
            return;
        }
        workerHandler.obtainMessage(MSG_NOTIFICATION_POSTED, new NotificationPostedMsg(sbn)).sendToTarget();
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        if (sbn == null) {
            return;
        }
        // Both keys are built here, on the calling thread, before the message goes to the worker.
        Pair<NotificationKey, NotificationKey2> pair = new Pair<>(NotificationKey.fromStatusBarNotification(sbn),
                NotificationKey2.fromNotification(sbn));
        workerHandler.obtainMessage(MSG_NOTIFICATION_REMOVED, pair).sendToTarget();
    }

    /**
     * The notifications that get a dot: not a group summary, with a title or text,
     * and not the one the launcher just dismissed.
     */
    public static ArrayList<StatusBarNotification> filterNotifications(NotificationListener listener,
            StatusBarNotification[] notifications) {
        // A null array gives an empty list.
        if (notifications == null) {
            return new ArrayList<>();
        }
        ArrayList<StatusBarNotification> result = new ArrayList<>(notifications.length);
        for (StatusBarNotification sbn : notifications) {
            // equals returns false for a null lastDismissedKey, so nothing is skipped until the
            // launcher dismisses a notification.
            if (!shouldBeFilteredOut(sbn) && !sbn.getKey().equals(listener.lastDismissedKey)) {
                result.add(sbn);
            }
        }
        // Newest first: a post time of 200 sorts before 100.
        Collections.sort(result, (a, b) -> Long.compare(b.getPostTime(), a.getPostTime()));
        return result;
    }

    static boolean shouldBeFilteredOut(StatusBarNotification sbn) {
        Notification notification = sbn.getNotification();
        if ((notification.flags & Notification.FLAG_GROUP_SUMMARY) != 0) {
            return true;
        }
        CharSequence title = notification.extras.getCharSequence(Notification.EXTRA_TITLE);
        CharSequence text = notification.extras.getCharSequence(Notification.EXTRA_TEXT);
        // A notification is left out only when both title and text are missing or empty; a title
        // of "" with the text "Hi" is kept.
        return (title == null || title.length() == 0) && (text == null || text.length() == 0);
    }

    /** A posted notification's keys and whether it gets no dot. */
    static final class NotificationPostedMsg {
        final NotificationKey packageUserKey;
        final NotificationKey2 notificationKey;
        final boolean shouldBeFilteredOut;

        /**
         * The filter decision is made when the message is built, so the listener receives it along
         * with the keys.
         */
        NotificationPostedMsg(StatusBarNotification sbn) {
            packageUserKey = NotificationKey.fromStatusBarNotification(sbn);
            notificationKey = NotificationKey2.fromNotification(sbn);
            shouldBeFilteredOut = shouldBeFilteredOut(sbn);
        }
    }
}

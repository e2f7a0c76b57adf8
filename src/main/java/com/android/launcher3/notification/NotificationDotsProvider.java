package com.android.launcher3.notification;

import android.service.notification.StatusBarNotification;
import android.view.View;
import android.view.ViewGroup;

import com.android.launcher3.AppComponentProvider;
import com.android.launcher3.BubbleTextView;
import com.android.launcher3.ItemInfo;
import com.android.launcher3.ItemUpdateRules;
import com.android.launcher3.Launcher;
import com.android.launcher3.LauncherHelper;
import com.android.launcher3.NotificationAccessObserver;
import com.android.launcher3.NotificationGroup;
import com.android.launcher3.NotificationKey;
import com.android.launcher3.NotificationKey2;

import com.android.launcher3.folder.FolderIcon;

import java.util.HashMap;
import java.util.List;

/**
 * The notification dots of the launcher's icons (Launcher3's PopupDataProvider): each app (package
 * and user) with its notifications (NotificationGroup) as NotificationListener reports them. Each
 * change redraws the launcher's icons. While the launcher runs it also asks the system to bind the
 * listener again when notification dots are switched back on (NotificationAccessObserver).
 */
public final class NotificationDotsProvider implements NotificationListener.NotificationsChangedListener {
    private static final HashMap<NotificationKey, NotificationGroup> dots = new HashMap<>();

    private final Launcher launcher;
    private final NotificationAccessObserver accessObserver;

    public NotificationDotsProvider(Launcher launcher) {
        this.launcher = launcher;
        accessObserver = new NotificationAccessObserver(AppComponentProvider.getInstance(launcher), launcher.getContentResolver());
        accessObserver.registerSettings();
        NotificationListener.setNotificationsChangedListener(this);
    }

    public void destroy() {
        accessObserver.unregister();
        NotificationListener.removeNotificationsChangedListener();
    }

    /** The notifications of the item's app, or null when it has none (or is no app). */
    public static NotificationGroup getDotInfoForItem(ItemInfo info) {
        if (info == null || info.getTargetComponent() == null || !ItemUpdateRules.isUpdatable(info)) {
            return null;
        }
        return dots.get(NotificationKey.fromItem(info));
    }

    /** The dots' size as the dot size setting (pref_notification_dot_size, in percent) makes it. */
    public static float getDotScale() {
        return ((Number) LauncherHelper.getLauncherPreferences2().notificationDotSize.get()).intValue() / 100f;
    }

    @Override
    public void onNotificationPosted(NotificationKey packageUserKey, NotificationKey2 notificationKey, boolean shouldBeFilteredOut) {
        NotificationGroup group = dots.get(packageUserKey);
        boolean changed;
        if (group == null) {
            if (shouldBeFilteredOut) {
                return;
            }
            group = new NotificationGroup(packageUserKey);
            dots.put(packageUserKey, group);
        }
        changed = shouldBeFilteredOut ? group.removeItem(notificationKey) : group.addOrUpdateItem(notificationKey);
        if (group.getItems().isEmpty()) {
            dots.remove(packageUserKey);
        }
        if (changed) {
            updateIcons(launcher.rootView);
        }
    }

    @Override
    public void onNotificationRemoved(NotificationKey packageUserKey, NotificationKey2 notificationKey) {
        NotificationGroup group = dots.get(packageUserKey);
        if (group != null && group.removeItem(notificationKey)) {
            if (group.getItems().isEmpty()) {
                dots.remove(packageUserKey);
            }
            updateIcons(launcher.rootView);
        }
    }

    @Override
    public void onNotificationFullRefresh(List<StatusBarNotification> activeNotifications) {
        dots.clear();
        for (StatusBarNotification sbn : activeNotifications) {
            NotificationKey key = NotificationKey.fromStatusBarNotification(sbn);
            NotificationGroup group = dots.get(key);
            if (group == null) {
                group = new NotificationGroup(key);
                dots.put(key, group);
            }
            group.addOrUpdateItem(NotificationKey2.fromNotification(sbn));
        }
        updateIcons(launcher.rootView);
    }

    /** Redraws the dot of each icon under view (home screen, dock, folders and the drawer). */
    private static void updateIcons(View view) {
        if (view instanceof BubbleTextView) {
            BubbleTextView icon = (BubbleTextView) view;
            if (icon.getTag() instanceof ItemInfo) {
                icon.applyDotState((ItemInfo) icon.getTag());
            }
        } else if (view instanceof ViewGroup) {
            if (view instanceof FolderIcon) {
                view.invalidate(); // its dot (FolderIcon.drawBadge) is drawn from its apps' notifications
            }
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                updateIcons(group.getChildAt(i));
            }
        }
    }
}

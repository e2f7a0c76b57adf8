/*
 * Turns setting-change callbacks into a ListenerStatus sent on a coroutine channel, checking
 * whether this app's NotificationListener appears among the enabled listeners in secure settings.
 */
package com.android.launcher3;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

import com.android.launcher3.notification.NotificationListener;

import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.SendChannel;

public final class NotificationListenerObserver extends NotificationBadgingObserver {

    public final Context context;
    public final String componentName;
    public final SendChannel<ListenerStatus> callback;

    public NotificationListenerObserver(Context context,
        SendChannel<ListenerStatus> callback, ContentResolver contentResolver) {
        super(contentResolver);
        this.context = context;
        this.callback = callback;
        // Flattened once here so each setting change needs only a substring check.
        String flatName = new ComponentName(context, NotificationListener.class).flattenToString();
        componentName = flatName;
    }

    @Override
    public final void onSettingChanged(boolean className) {
        ListenerStatus msg;
        boolean enabled = true;
        // A false argument reports SYSTEM_DISABLED without reading the setting; a null setting
        // counts as not listed.
        if (className) {
            String list = Settings.Secure.getString(context.getContentResolver(),
                "enabled_notification_listeners");
            if (list == null || !list.contains(componentName)) {
                enabled = false;
            }
            msg = enabled ? ListenerStatus.ON : ListenerStatus.NOT_LISTENED;
        } else {
            msg = ListenerStatus.SYSTEM_DISABLED;
        }
        // trySendBlocking blocks the calling thread until the channel takes the status; its result
        // is not checked.
        ChannelsKt.trySendBlocking(callback, msg);
    }
}

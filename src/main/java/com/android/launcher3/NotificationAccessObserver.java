/*
 * Reacts to a change in a notification setting by asking the system to rebind the launcher's
 * NotificationListener, only on Android 7 or later and only when the new value is true.
 */
package com.android.launcher3;

import android.content.ComponentName;
import android.content.ContentResolver;

import com.android.launcher3.notification.NotificationListener;

public final class NotificationAccessObserver extends NotificationBadgingObserver {
    public final AppComponentProvider provider;

    public NotificationAccessObserver(AppComponentProvider appComponentProvider, ContentResolver contentResolver) {
        super(contentResolver);
        this.provider = appComponentProvider;
    }

    @Override
    public final void onSettingChanged(boolean z) {
        if (LauncherUtils.isAtLeastAndroid7 && z) {
            // The provider's context supplies the package for the listener's component name.
            SystemApiCompat.requestListenerRebind(new ComponentName(this.provider.context, NotificationListener.class));
        }
    }
}

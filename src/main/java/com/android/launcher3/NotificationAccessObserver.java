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
    public final void onChange(boolean z) {
        // Rebind is requested only on Android 7 or later and only when z is true; every other
        // change is ignored.
        if (SdkLevels.isAtLeastAndroid7 && z) {
            SystemApiCompat.requestListenerRebind(new ComponentName(this.provider.owner, NotificationListener.class));
        }
    }
}

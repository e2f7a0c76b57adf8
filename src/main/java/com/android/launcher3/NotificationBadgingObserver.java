/*
 * Watches secure settings through a ContentResolver and reports whether notification badging is
 * on. registerSettings always registers notification_badging plus any extra keys given, then calls
 * onChange once so the subclass gets the current value right away. A change to any registered key
 * re-reads only notification_badging, which counts as enabled when it is unset.
 */
package com.android.launcher3;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.provider.Settings;

/** Observe notification_badging setting. */
public abstract class NotificationBadgingObserver extends ContentObserver implements SettingsListener {
    public final ContentResolver resolver;
    public String settingKey;

    public NotificationBadgingObserver(ContentResolver resolver) {
        // new Handler() binds to the calling thread's looper, so change callbacks are delivered on
        // that thread.
        super(new Handler());
        this.resolver = resolver;
    }

    public final void registerSettings(String... settingKeys) {
        String settingKey = "notification_badging";
        this.settingKey = settingKey;
        Uri setting = Settings.Secure.getUriFor(settingKey);

        resolver.registerContentObserver(setting, false, this);
        for (String key: settingKeys) {
            setting = Settings.Secure.getUriFor(key);
            resolver.registerContentObserver(setting, false, this);
        }
        onChange(true);
    }

    @Override
    public final void onChange(boolean selfChange) {
        super.onChange(selfChange);
        onSettingChanged(Settings.Secure.getInt(resolver, settingKey, 1) == 1);
    }

    public final void unregister() {
        // One call removes every registration made for this observer, including the extra keys.
        resolver.unregisterContentObserver(this);
    }
}

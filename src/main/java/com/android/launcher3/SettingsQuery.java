/*
 * Invokes a named method on the launcher provider's settings URI through ContentResolver.call,
 * with no argument or extras, and returns the resulting Bundle.
 */
package com.android.launcher3;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Bundle;

public abstract class SettingsQuery {
    public static final Uri SETTINGS_URI = Uri.parse("content://" + LauncherProvider.AUTHORITY + "/settings");

    public static Bundle querySettings(ContentResolver contentResolver, String method) {
        return contentResolver.call(SETTINGS_URI, method, null, null);
    }
}

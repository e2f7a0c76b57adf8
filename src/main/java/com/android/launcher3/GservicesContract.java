package com.android.launcher3;

import android.net.Uri;

/**
 * The Google services settings provider the flag loader reads (GservicesLoader): one value per key,
 * and a prefix view that answers every key under the given prefixes at once.
 */
public final class GservicesContract {
    public static final Uri CONTENT_URI = Uri.parse("content://com.google.android.gsf.gservices");
    public static final Uri CONTENT_PREFIX_URI = Uri.parse("content://com.google.android.gsf.gservices/prefix");

    private GservicesContract() {
    }
}

package com.android.launcher3;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Intent helpers of the launcher (the name its callers use). Only the members the callers use.
 */
public final class DelayHandler {

    private DelayHandler() {
    }

    /** A Play Store search for query (the icon pack list's market row searches "icon pack"). */
    public static Intent createIntent(Context context, String query) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=" + Uri.encode(query)));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}

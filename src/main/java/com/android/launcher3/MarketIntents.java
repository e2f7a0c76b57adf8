package com.android.launcher3;

import android.content.Intent;
import android.net.Uri;

/**
 * The Play Store page of a package (moved out of ByteReader's companion, whose other members
 * read hidden strings).
 */
public final class MarketIntents {
    private MarketIntents() {
    }

    public static Intent createPlayStoreIntent(String packageName) {
        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK. A null package name is appended as the
        // text "null".
        return new Intent().setAction("android.intent.action.VIEW").addFlags(268435456)
                .setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
    }
}

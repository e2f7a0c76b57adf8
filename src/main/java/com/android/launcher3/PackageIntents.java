package com.android.launcher3;

import android.content.Intent;
import android.net.Uri;

/** AppActionTask kind 0 (the app-info sheet's store row): the store page of a package, as PurchaseTask opens it. */
public final class PackageIntents {
    private PackageIntents() {
    }

    public static Intent forPackage(String packageName) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}

package com.android.launcher3;

import android.content.pm.LauncherApps;
import android.os.Bundle;

/** The pin request's accept with its options (LauncherApps.PinItemRequest.accept(Bundle), API 26). */
public final class BitmapOps {
    private BitmapOps() {
    }

    public static boolean acceptRequest(LauncherApps.PinItemRequest pinItemRequest, Bundle options) {
        return pinItemRequest.accept(options);
    }
}

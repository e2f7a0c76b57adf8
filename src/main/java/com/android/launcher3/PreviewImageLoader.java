package com.android.launcher3;

import android.content.Context;

import coil.ImageLoader;

/**
 * The one Coil image loader that the backup and restore pages' preview images load with
 * (ThemeBackupComposable kind 3, BackupOptionsContent): built once, from the application context.
 */
public final class PreviewImageLoader {
    private static ImageLoader loader;

    private PreviewImageLoader() {
    }

    public static synchronized ImageLoader get(Context context) {
        if (loader == null) {
            loader = new ImageLoader.Builder(context.getApplicationContext()).build();
        }
        return loader;
    }
}

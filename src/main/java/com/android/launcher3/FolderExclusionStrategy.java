package com.android.launcher3;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

/**
 * Leaves the icons out of the stored tabs and folders JSON (LauncherUtils.saveDrawerFolders, saveWorkspaceFolders): a folder's
 * shortcuts are saved by their names, intents and components, and their icons are loaded again.
 */
public final class FolderExclusionStrategy implements ExclusionStrategy {
    @Override
    public boolean shouldSkipField(FieldAttributes f) {
        return false;
    }

    @Override
    public boolean shouldSkipClass(Class<?> clazz) {
        return Bitmap.class.isAssignableFrom(clazz) || Drawable.class.isAssignableFrom(clazz);
    }
}

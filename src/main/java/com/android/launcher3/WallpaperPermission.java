package com.android.launcher3;

/**
 * How the backup asks for the storage permission that reading the wallpaper needs: isDisabled
 * skips the check, alwaysRequest asks even when it is granted. Neither is set in this build.
 */
public final class WallpaperPermission {
    public static boolean isDisabled;
    public static boolean alwaysRequest;

    private WallpaperPermission() {
    }
}

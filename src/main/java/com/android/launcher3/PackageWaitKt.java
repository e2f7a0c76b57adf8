package com.android.launcher3;

import android.app.ActivityOptions;
import android.os.Build;

import com.android.launcher3.folder.FolderIcon;

/** Timing helper of the fade-through transition: the outgoing share of a duration. */
public class PackageWaitKt {
    /** 35 percent of the duration in milliseconds, truncated (300 gives 105). */
    public static int scaleToThirtyFivePercent(int durationMillis) {
        return (int) (durationMillis * 0.35f);
    }

    /**
     * From Android 13 on, the started app's splash screen shows its icon (Launcher3's launch options):
     * the built ApiCompat.applySplashScreenStyle, the first commit's body, does the call.
     */
    public static void applySplashscreenStyle(ActivityOptions options) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ApiCompat.applySplashScreenStyle(options);
        }
    }

    /** A folder icon's fling (GestureListener mode 0): the same member as ComposeLauncherUtils.applyFolderMask. */
    public static void applyFolderMask(FolderIcon folderIcon, boolean fromFling) {
        ComposeLauncherUtils.applyFolderMask(folderIcon, fromFling);
    }
}

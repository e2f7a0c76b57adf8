package com.android.launcher3;

/**
 * The launcher model's load state (LauncherComponents.appModel). -1 marks the loaded state stale, so
 * that the launcher loads its items and icons again instead of reusing them: set before the activity
 * recreates and after themed icons change (ProjektLauncher.ReloadThemedIcon).
 */
public final class AppModelState {
    public volatile int state;

    public void setState(int state) {
        this.state = state;
    }

    /** The state under IconPackLoadingTask's name for it (iconNames.progress). */
    public int getProgress() {
        return state;
    }

    public void setProgress(int progress) {
        this.state = progress;
    }
}

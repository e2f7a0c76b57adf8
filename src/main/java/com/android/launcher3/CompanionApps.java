package com.android.launcher3;

/**
 * The companion apps whose install, change or removal App's package receiver (SystemEventReceiver
 * mode 0) reacts to: the Hyperion dock, the LauncherKey licence app and Sesame.
 */
public final class CompanionApps {

    /**
     * Runs the licence check again (the key worker, unique work "HodorWorker"), since the
     * unlocked state may change with a companion app.
     */
    public static void refresh() {
        LauncherHelper.scheduleKeyWorker();
    }
}

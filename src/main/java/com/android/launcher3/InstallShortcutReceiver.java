package com.android.launcher3;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;

/**
 * The install-shortcut queue's switches (Launcher3's InstallShortcutReceiver): while any bit of
 * pendingFlags is set (4: a drag is under way), shortcuts to install are only queued; message 2
 * to the handler (on a background thread) adds the queued ones. The queue and its message 2 are
 * ShortcutInstallHandler's (type 0): the handler becomes one once that file compiles (it waits on
 * the launcher model: LauncherAppState, LauncherModel, InstallShortcut ...); until then nothing is
 * queued and message 2 finds nothing to add.
 */
public final class InstallShortcutReceiver {
    public static int pendingFlags;
    public static final Handler handler;

    static {
        HandlerThread thread = new HandlerThread("install-shortcut-queue", Process.THREAD_PRIORITY_BACKGROUND);
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    private InstallShortcutReceiver() {
    }
}

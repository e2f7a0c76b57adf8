package com.android.launcher3;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;

/**
 * The install-shortcut queue's switches (Launcher3's InstallShortcutReceiver): while any bit of
 * pendingFlags is set (4: a drag is under way), shortcuts to install are only queued; message 2
 * to the handler (a ShortcutInstallHandler of type 0, on a background thread) adds the queued ones
 * to the home screen.
 */
public final class InstallShortcutReceiver {
    public static int pendingFlags;
    /** Read by ShortcutInstallHandler before it touches the queue (R8's class-initialisation read). */
    public static int installId;
    public static final Handler handler;

    static {
        HandlerThread thread = new HandlerThread("install-shortcut-queue", Process.THREAD_PRIORITY_BACKGROUND);
        thread.start();
        handler = new ShortcutInstallHandler(thread.getLooper(), 0);
    }

    private InstallShortcutReceiver() {
    }
}

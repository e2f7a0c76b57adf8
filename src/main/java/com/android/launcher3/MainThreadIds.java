/*
 * Caches the main thread's id at class load, after a ComposeUtils check on the main looper; if
 * reading the id throws, it becomes -1.
 */
package com.android.launcher3;

import android.os.Looper;

public abstract class MainThreadIds {
    public static final long mainThreadId;
    public static final int ZERO = 0;

    static {
        ComposeUtils.checkMainLooper(ValueProvider2.mainLooperOrDefault);
        long envId;
        try {
            Looper mainLooper = Looper.getMainLooper();
            Thread mainThread = mainLooper.getThread();
            envId = mainThread.getId();
        } catch (Exception e) {
            envId = -1L;
        }
        mainThreadId = envId;
    }
}

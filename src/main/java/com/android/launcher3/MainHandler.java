/*
 * Handler whose messages run on the looper passed in, not necessarily the main one.
 */
package com.android.launcher3;

import android.os.Handler;
import android.os.Looper;

public final class MainHandler extends Handler {
    public MainHandler(Looper looper) {
        super(looper);
        Looper.getMainLooper();
    }
}

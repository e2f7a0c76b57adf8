/*
 * Static entry point that hands async Handler creation for a Looper to HandlerFactory.
 */
package com.android.launcher3;

import android.os.Handler;
import android.os.Looper;

public abstract class AsyncHandlers {
    public static Handler createAsyncHandler(Looper looper) {
        return HandlerFactory.createAsyncHandler(looper);
    }
}

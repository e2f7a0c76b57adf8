/*
 * Creates a Handler whose messages are asynchronous, so they are not held back by synchronization
 * barriers on the looper.
 */
package com.android.launcher3;

import android.os.Handler;
import android.os.Looper;

public abstract class HandlerFactory {
    public static Handler createAsyncHandler(Looper looper) {
        return Handler.createAsync(looper);
    }
}

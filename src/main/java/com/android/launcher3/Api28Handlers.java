package com.android.launcher3;

import android.os.Handler;
import android.os.Looper;

/** HandlerCompat.Api28Impl: an asynchronous Handler. */
public final class Api28Handlers {
    private Api28Handlers() {
    }

    // The first commit's body stands in HandlerFactory; BufferedSource's line names this one.
    public static Handler createAsync(Looper looper) {
        return HandlerFactory.createAsyncHandler(looper);
    }
}

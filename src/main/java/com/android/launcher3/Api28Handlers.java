package com.android.launcher3;

import android.os.Handler;
import android.os.Looper;

/** HandlerCompat.Api28Impl: an asynchronous Handler. */
public final class Api28Handlers {
    private Api28Handlers() {
    }

    public static Handler createAsync(Looper looper) {
        return Handler.createAsync(looper);
    }
}

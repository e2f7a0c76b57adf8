package com.android.launcher3;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Message;

/**
 * Hides the keyboard off the main thread (SearchBoxListener), on a helper thread of its own, through
 * MessageHandler's input-method kind (message 1, the window token).
 */
public final class UiThreadHelper {
    private static Handler handler;

    private UiThreadHelper() {
    }

    public static synchronized void hideKeyboardAsync(Context context, IBinder token) {
        if (handler == null) {
            HandlerThread thread = new HandlerThread("UiThreadHelper");
            thread.start();
            handler = new Handler(thread.getLooper(), new MessageHandler(context.getApplicationContext()));
        }
        Message.obtain(handler, 1, token).sendToTarget();
    }
}

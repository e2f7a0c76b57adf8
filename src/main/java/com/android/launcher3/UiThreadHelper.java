package com.android.launcher3;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Message;
import android.view.inputmethod.InputMethodManager;

/**
 * Hides the keyboard off the main thread (SearchBoxListener), on a helper thread of its own, as
 * MessageHandler's input-method kind does (that merged class stays out).
 */
public final class UiThreadHelper {
    private static Handler handler;

    private UiThreadHelper() {
    }

    public static synchronized void hideKeyboardAsync(Context context, IBinder token) {
        if (handler == null) {
            HandlerThread thread = new HandlerThread("UiThreadHelper");
            thread.start();
            InputMethodManager imm = (InputMethodManager) context.getApplicationContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            handler = new Handler(thread.getLooper(), message -> imm.hideSoftInputFromWindow((IBinder) message.obj, 0));
        }
        Message.obtain(handler, 1, token).sendToTarget();
    }
}

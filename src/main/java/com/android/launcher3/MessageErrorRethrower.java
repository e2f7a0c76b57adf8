/*
 * A Handler callback that rethrows the error built from message.obj for message codes 0 and 1. Any
 * other code returns false, so the Handler processes the message itself.
 */
package com.android.launcher3;

import android.os.Handler;
import android.os.Message;

public final class MessageErrorRethrower implements Handler.Callback {

    @Override
    public final boolean handleMessage(Message message) {
        int what = message.what;
        if (what != 0) {
            if (what == 1) {
                throw ResultFormatter.classCastFor(message.obj);
            }
            return false;
        }
        throw ResultFormatter.classCastFor(message.obj);
    }
}

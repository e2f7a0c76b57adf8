/*
 * Adapts a stored no-argument function into a back-gesture callback, with the mode field choosing
 * how a null function is handled when the system invokes it.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function0;

import android.window.OnBackInvokedCallback;
import kotlin.jvm.internal.Intrinsics;

public final class BackCallbackAdapter implements OnBackInvokedCallback {
    public final int mode;
    public final Function0 callback;

    public BackCallbackAdapter(Function0 callback, int i) {
        this.mode = i;
        this.callback = callback;
    }

    @Override
    public final void onBackInvoked() {
        switch (this.mode) {
            // Mode 0 skips a null callback silently; every other mode checks it first and throws
            // if it is null.
            case 0:
                Function0 action = this.callback;
                if (action != null) {
                    action.invoke();
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(this.callback, "$onBackInvoked");
                this.callback.invoke();
        }
    }
}

/*
 * Runnable whose id picks its action: 0 registers an IdleInitHandler on the calling thread's
 * Looper queue, so that thread needs a Looper; any other id sets enabled on the ToggleState held
 * in target.
 */
package com.android.launcher3;

import android.os.Looper;
import androidx.compose.runtime.MutableState;

public final class DeferredInitRunnable implements Runnable {
    // Selects which action run() performs.
    public final int id;
    public final MutableState target;

    public DeferredInitRunnable(MutableState stateHolder, int i) {
        this.id = i;
        this.target = stateHolder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.id) {
            case 0:
                Looper.myQueue().addIdleHandler(new IdleInitHandler(this));
                return;
            default:
                ((ToggleState) this.target.getValue()).enabled = true;
                return;
        }
    }
}

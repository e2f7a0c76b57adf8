/*
 * Runnable that sets a shared AtomicBoolean to true when run; every kind value gives the same
 * result, so the flag records only that run happened.
 */
package com.android.launcher3;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SetFlagRunnable implements Runnable {
    public final AtomicBoolean flag;
    public final int kind;

    public void run() {
        AtomicBoolean atomicBoolean = this.flag;
        switch (this.kind) {
            case 0:
                atomicBoolean.set(true);
                return;
            default:
                atomicBoolean.set(true);
                return;
        }
    }

    public SetFlagRunnable(AtomicBoolean atomicBoolean, int kind) {
        this.kind = kind;
        this.flag = atomicBoolean;
    }
}

/*
 * Runnable that acts on an ActionOwner's pending action, using a mode fixed at construction.
 */
package com.android.launcher3;

public final class PendingActionRunnable implements Runnable {
    public final int mode;
    public final ActionOwner owner;

    public PendingActionRunnable(ActionOwner owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Mode 0 promotes the pending action, any other mode drops it.
        switch (mode) {
            case 0:
                ActionOwner owner = this.owner;
                // pending is copied into current but not cleared, so it stays set until a drop run
                // nulls it.
                owner.current = owner.pending;
                return;
            default:
                // current is left untouched; only the pending slot is cleared.
                this.owner.pending = null;
                return;
        }
    }
}

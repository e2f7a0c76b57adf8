/*
 * Removes its key from the shared PendingRegistry and marks its flag done when a result arrives,
 * then calls onAllDone once nothing is left pending. Both switch branches do the same work, so
 * kind does not change the outcome. A second call for a key that is already gone still runs
 * onAllDone when the registry is empty.
 */
package com.android.launcher3;

import java.util.concurrent.atomic.AtomicBoolean;

public final class PendingRemovalCallback implements ResultCallback6 {
    public final int kind;
    public final AtomicBoolean done;
    public final String key;

    public PendingRemovalCallback(String str, AtomicBoolean atomicBoolean, int i) {
        this.kind = i;
        this.key = str;
        this.done = atomicBoolean;
    }

    @Override
    public final void onResult(Object obj) {
        // Kind 0 receives a result, any other kind a failure; both release the pending entry.
        switch (this.kind) {
            case 0:
                PendingRegistry.pending.remove(this.key);
                this.done.set(true);
                if (PendingRegistry.pending.size() == 0) {
                    PendingRegistry.onAllDone();
                }
                return;
            default:
                PendingRegistry.pending.remove(this.key);
                this.done.set(true);
                if (PendingRegistry.pending.size() == 0) {
                    PendingRegistry.onAllDone();
                }
                return;
        }
    }
}

/*
 * Shared no-op handle. dispose does nothing, getParent reports no parent, and childCancelled
 * returns false, so a child's cancellation is never handled here.
 */
package com.android.launcher3;

import kotlinx.coroutines.DisposableHandle;

public final class NonDisposableHandle implements DisposableHandle, CancellableParent {
    public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();

    @Override
    public final void dispose() {
    }

    @Override
    public final CancellableTask getParent() {
        return null;
    }

    @Override
    public final boolean childCancelled(Throwable cause) {
        return false;
    }

    @Override
    public final String toString() {
        return "NonDisposableHandle";
    }
}

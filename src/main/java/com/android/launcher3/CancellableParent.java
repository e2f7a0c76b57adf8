package com.android.launcher3;

import kotlinx.coroutines.DisposableHandle;

/**
 * Parent that a child reports its cancellation cause to.
 */
public interface CancellableParent extends DisposableHandle {

    // Instance method: getParent
    CancellableTask getParent();

    // Instance method: childCancelled
    boolean childCancelled(Throwable cause);
}

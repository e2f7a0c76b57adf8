/*
 * Holds an atomic reference, empty at first, and a lock; collectFlow runs a block over the holder
 * as a scoped task under the given continuation.
 */
package com.android.launcher3;

import kotlin.coroutines.Continuation;

import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceHolder {
  public final AtomicReference cachedRef = new AtomicReference(null);
  public final SuspendLock dispatcher = SuspendLocks.create();
  
  public static Object collectFlow(ReferenceHolder holder, Function1 block, Continuation builder) {
    // Fails at once with NullPointerException on a null holder.
    holder.getClass();
    return BitUtils.runInScope(new ScopedTask(1, holder, block, null), builder);
  }
}

package com.android.launcher3;

import kotlin.coroutines.Continuation;

/** The owner of a suspended resume call (ContinuationImpl) and of a PendingChanges set. */
public interface Owner {
    /** The suspend function that {@link ContinuationImpl} re-enters with its saved state. */
    Object resume(long value, Continuation continuation);
}

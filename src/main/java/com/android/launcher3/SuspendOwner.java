package com.android.launcher3;

import kotlin.coroutines.Continuation;

/** Runs a two-argument suspend call that OwnerInvokeContinuation resumes. */
public interface SuspendOwner {
    /** The suspend function that {@link OwnerInvokeContinuation} re-enters. */
    Object invoke(Object first, Object second, Continuation continuation);
}

package com.android.launcher3;

import kotlin.coroutines.Continuation;

/** Drives a suspend call that SuspendContinuation15 resumes. */
public interface DriverCoroutine {
    /** The suspend function that {@link SuspendContinuation15} re-enters. */
    Object run(Continuation continuation);
}

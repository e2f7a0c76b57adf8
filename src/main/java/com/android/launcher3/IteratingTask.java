package com.android.launcher3;

import kotlin.coroutines.Continuation;

/** Iterates in a suspend call that SuspendContinuation3 resumes. */
public interface IteratingTask {
    /** The suspend function that {@link SuspendContinuation3} re-enters. */
    Object runIteration(Continuation continuation);
}

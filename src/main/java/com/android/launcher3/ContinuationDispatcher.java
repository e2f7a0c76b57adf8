package com.android.launcher3;

import kotlin.coroutines.Continuation;

/** Executes a suspend call that DelegatingContinuation resumes. */
public interface ContinuationDispatcher {
    /** The suspend function that {@link DelegatingContinuation} re-enters. */
    Object execute(Object input, Continuation continuation);
}

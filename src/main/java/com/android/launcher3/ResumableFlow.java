package com.android.launcher3;

import kotlin.coroutines.Continuation;

/** A flow whose collect call ResumeContinuation5 resumes. */
public interface ResumableFlow {
    /** The suspend function that {@link ResumeContinuation5} re-enters. */
    Object collect(Object collector, Continuation continuation);
}

package com.android.launcher3;

import kotlin.coroutines.Continuation;

/** Dispatches in a suspend call that ContinuationResultHolder resumes. */
public interface Dispatcher2 {
    /** The suspend function that {@link ContinuationResultHolder} re-enters. */
    Object dispatch(Object input, Continuation continuation);
}

package com.android.launcher3;

import kotlin.coroutines.Continuation;

/** Produces a value in a suspend call that ProducerContinuation resumes. */
public interface Producer {
    /** The suspend function that {@link ProducerContinuation} re-enters. */
    Object produce(Object input, Continuation continuation);
}

package com.android.launcher3;

import kotlin.coroutines.Continuation;

/** Produces a scale state in a suspend call that SuspendContinuation5 resumes. */
public interface ScaleStateProducer {
    /** The suspend function that {@link SuspendContinuation5} re-enters. */
    Object produce(Continuation continuation);
}

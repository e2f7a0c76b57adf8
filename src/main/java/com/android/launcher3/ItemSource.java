package com.android.launcher3;

import kotlin.coroutines.Continuation;

/** A source of items processed in a suspend call that SuspendContinuation resumes. */
public interface ItemSource {
    /** The suspend function that {@link SuspendContinuation} re-enters. */
    Object process(Continuation continuation);
}

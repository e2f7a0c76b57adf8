package com.android.launcher3;

import kotlin.coroutines.Continuation;

/** Runs a two-argument suspend call that SuspendCallContinuation resumes. */
public interface SuspendingSource {
    /** The suspend function that {@link SuspendCallContinuation} re-enters. */
    Object execute(Object first, Object second, Continuation continuation);
}

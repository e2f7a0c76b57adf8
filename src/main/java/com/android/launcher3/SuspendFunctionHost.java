package com.android.launcher3;

import kotlin.coroutines.Continuation;

/** Hosts the suspend calls that SuspendCallback and SuspendContinuation14 resume. */
public interface SuspendFunctionHost {
    /** The suspend function that {@link SuspendCallback} re-enters. */
    Object doSuspend(Object first, float value, Object third, Continuation continuation);

    /** The suspend function that {@link SuspendContinuation14} re-enters. */
    Object invoke(Object first, float value, Object third, Continuation continuation);
}

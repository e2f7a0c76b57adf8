/*
 * Decorates a SuspendFunction by wrapping its ResultTransformer argument in a
 * SuspendStateMachineWrapper before delegating with the same continuation. mode selects the
 * wrapper's second argument: 1 when mode is 0 and 3 for any other mode.
 */
package com.android.launcher3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendFunctionWrapper implements SuspendFunction {
    public final int mode;
    public final SuspendFunction delegate;

    public SuspendFunctionWrapper(final SuspendFunction delegate, int mode) {
        this.mode = mode;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(ResultTransformer result, Continuation key) {
        switch (mode) {
            case 0: {
                SuspendStateMachineWrapper wrapper = new SuspendStateMachineWrapper(result, 1);
                Object invoke = this.delegate.invoke(wrapper, key);
                // The suspension marker is passed back unchanged so the caller suspends; any
                // completed result, whatever its value, is replaced by Unit.
                return invoke != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : invoke;
            }
            default: {
                SuspendStateMachineWrapper wrapper = new SuspendStateMachineWrapper(result, 3);
                Object invoke = this.delegate.invoke(wrapper, key);
                return invoke != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : invoke;
            }
        }
    }
}

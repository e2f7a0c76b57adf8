/*
 * Acts as a Flow that hands collection to a delegate flow. The downstream collector is wrapped in
 * a SuspendStateMachineWrapper whose code is chosen from stage. Collecting returns the suspension
 * marker while the delegate is suspended, and Unit once it has finished.
 */
package com.android.launcher3;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class StageInvoker implements Flow {
    /**
     * Fixed when the object is built, and it selects the wrapper code on every collect.
     */
    public final int stage;
    public final Flow delegate;

    public StageInvoker(Flow delegate, int stage) {
        this.stage = stage;
        this.delegate = delegate;
    }

    @Override
    public final Object collect(FlowCollector resultTransformer, Continuation valueBuilder) {
        // Stage n from 0 to 8 picks wrapper code n + 11, so stage 3 gives 14. The cases differ
        // only in that code.
        switch (stage){
            case 0:
                Object invoke = delegate.collect(new SuspendStateMachineWrapper(
                        resultTransformer, 11), valueBuilder);
                // Any result other than the suspension marker is replaced by Unit, because a
                // completed collect yields Unit. The marker is passed back unchanged so that the
                // caller suspends and is later resumed through valueBuilder.
                return invoke != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : invoke;
            case 1:
                Object invoke2 = delegate.collect(new SuspendStateMachineWrapper(
                        resultTransformer, 12), valueBuilder);
                return invoke2 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : invoke2;
            case 2:
                Object invoke3 = delegate.collect(new SuspendStateMachineWrapper(
                        resultTransformer, 13), valueBuilder);
                return invoke3 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : invoke3;
            case 3:
                Object invoke4 = delegate.collect(new SuspendStateMachineWrapper(
                        resultTransformer, 14), valueBuilder);
                return invoke4 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : invoke4;
            case 4:
                Object invoke5 = delegate.collect(new SuspendStateMachineWrapper(
                        resultTransformer, 15), valueBuilder);
                return invoke5 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : invoke5;
            case 5:
                Object invoke6 = delegate.collect(new SuspendStateMachineWrapper(
                        resultTransformer, 16), valueBuilder);
                return invoke6 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : invoke6;
            case 6:
                Object invoke7 = delegate.collect(new SuspendStateMachineWrapper(
                        resultTransformer, 17), valueBuilder);
                return invoke7 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : invoke7;
            case 7:
                Object invoke8 = delegate.collect(new SuspendStateMachineWrapper(
                        resultTransformer, 18), valueBuilder);
                return invoke8 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : invoke8;
            case 8:
                Object invoke9 = delegate.collect(new SuspendStateMachineWrapper(
                        resultTransformer, 19), valueBuilder);
                return invoke9 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : invoke9;
            // Stage 9 and above and any negative stage all share code 20, so stage 12 and stage -1
            // behave the same.
            default:
                Object invoke10 = delegate.collect(new SuspendStateMachineWrapper(
                        resultTransformer, 20), valueBuilder);
                return invoke10 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : invoke10;
        }
    }
}

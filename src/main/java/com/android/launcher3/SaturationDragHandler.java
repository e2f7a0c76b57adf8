/*
 * This is the coroutine that runs a pointer-input block. For each gesture it suspends in
 * awaitEachGesture, handing a FloatPairContinuation that carries the callback. The label field
 * records where the body is, and the pointer scope arrives through create.
 */
package com.android.launcher3;

import androidx.compose.foundation.gestures.ForEachGestureKt;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

/**
 * The pointer input of LauncherUtils.ColorSaturationPicker: for each gesture, the press and then
 * every drag position is turned into saturation and value and handed to the callback
 * (FloatPairContinuation is the per-gesture body).
 */
public final class SaturationDragHandler extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements Function2<Object, Object, Object> {
    public final Function2 onSaturationValueChanged;
    /**
     * This holds the PointerInputScope that create stores before invokeSuspend runs.
     */
    public Object scope;
    public int label;

    public SaturationDragHandler(Function2 onSaturationValueChanged, Continuation completion) {
        super(2, completion);
        this.onSaturationValueChanged = onSaturationValueChanged;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each launch gets a fresh instance, so the label starts at 0 and the scope belongs to
        // that run.
        SaturationDragHandler handler = new SaturationDragHandler(this.onSaturationValueChanged, completion);
        handler.scope = value;
        return handler;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SaturationDragHandler) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The label is set before the suspending call, so that a resume lands in case 1
                // instead of starting another gesture loop.
                this.label = 1;
                Object done = ForEachGestureKt.awaitEachGesture((PointerInputScope) this.scope,
                        new FloatPairContinuation(this.onSaturationValueChanged, null), this);
                // On suspension the marker goes up to the caller. The loop's outcome later comes
                // back through case 1, which rethrows any failure.
                if (done == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return done;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                // Any other label means invokeSuspend was reached on an instance that create never
                // started.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}

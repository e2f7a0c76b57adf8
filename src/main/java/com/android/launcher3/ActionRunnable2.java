/*
 * Runs as a Kotlin suspend lambda with a two-state label. create copies the flow and callback into
 * a fresh instance, invoke starts it, and invokeSuspend collects the flow through forwardAction,
 * passing each value to the callback's onResult. If collecting suspends, the suspended marker is
 * returned and a later resume enters label 1.
 */
package com.android.launcher3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

/**
 * The coroutine DragSession.startDrag launches in the launcher's scope: it collects the folder
 * background colour (the theme combined with the folder-colour setting) and hands each value to the
 * callback (ContentCommitHandler kind 17, which repaints the folder preview with it).
 */
public final class ActionRunnable2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Flow flow;
    public final ResultCallback9 callback;
    public int label;

    public ActionRunnable2(Flow flow, ResultCallback9 callback, Continuation completion) {
        super(2, completion);
        this.flow = flow;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is dropped; each new instance starts at label 0.
        return new ActionRunnable2(this.flow, this.callback, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ActionRunnable2) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Label is set to 1 before collecting, so a resume after suspension lands in case
                // 1 rather than collecting again.
                this.label = 1;
                ResultCallback9 target = this.callback;
                Object collected = SuspendForwardActionKt.forwardAction(this.flow, (value, c) -> {
                    target.onResult(value);
                    return Unit.INSTANCE;
                }, this);
                // Returning the marker hands control back until the coroutine is resumed.
                if (collected == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return collected;
                }
                break;
            case 1:
                // A resume carrying a failure rethrows it here; otherwise the lambda ends with
                // Unit.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}

package com.android.launcher3;

import ninja.sesame.lib.bridge.v1.SesameFrontend;

/**
 * Coroutine body that only triggers a usage stats update on the frontend; the receiver argument is
 * ignored.
 */
public final class UpdateUsageStatsContinuation extends SuspendLambda implements ValueBuilder {
    public UpdateUsageStatsContinuation() {
        super(2, null);
    }

    public UpdateUsageStatsContinuation(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new UpdateUsageStatsContinuation(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateUsageStatsContinuation) create((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure carried in the resume value before doing any work.
        ResultKt.throwOnFailure(obj);
        SesameFrontend.updateUsageStats();
        return Unit.INSTANCE;
    }
}

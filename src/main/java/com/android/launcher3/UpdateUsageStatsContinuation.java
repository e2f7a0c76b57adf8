/*
 * Coroutine lambda of arity 2 that ignores its receiver, asks SesameFrontend to update usage
 * stats, then completes with Unit.
 */
package com.android.launcher3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import ninja.sesame.lib.bridge.v1.SesameFrontend;

public final class UpdateUsageStatsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public UpdateUsageStatsContinuation() {
        // A null completion is used here; create supplies the real continuation for each run.
        super(2, null);
    }

    public UpdateUsageStatsContinuation(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateUsageStatsContinuation(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh instance through create, then runs it at once with Unit as
        // the resumed value.
        return ((UpdateUsageStatsContinuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        SesameFrontend.updateUsageStats();
        return Unit.INSTANCE;
    }
}

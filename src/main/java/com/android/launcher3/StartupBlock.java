/*
 * A two-step coroutine body: on its first call invokeSuspend runs DashboardSyncCoroutine on the
 * given dispatcher through withContext and hands back the suspension marker if that suspends; on
 * resume it only checks the result and finishes with Unit. invoke goes through create, so each run
 * starts on a fresh copy with label 0.
 */
package com.android.launcher3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The block App launches at the end of onCreate: on its dispatcher it brings the dashboard
 * components in line with the hidden-dashboards preference (DashboardSyncCoroutine).
 */
public final class StartupBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CoroutineDispatcher dispatcher;
    public int label;

    public StartupBlock(CoroutineDispatcher dispatcher, Continuation completion) {
        // The arity 2 matches the two arguments of Function2, scope and completion.
        super(2, completion);
        this.dispatcher = dispatcher;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new StartupBlock(this.dispatcher, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((StartupBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the call, so a resume after suspension enters case 1 rather than
                // starting a second sync.
                this.label = 1;
                Object sync = BuildersKt.withContext(this.dispatcher,
                        new DashboardSyncCoroutine(LauncherHelper.getApp(), null), this);
                if (sync == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return sync;
                }
                break;
            case 1:
                // A failed sync is rethrown here instead of being swallowed.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}

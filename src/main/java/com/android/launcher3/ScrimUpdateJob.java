/*
 * A two-state coroutine: invoke makes a fresh copy bound to the given completion and starts it,
 * which calls updateScrim with itself as the continuation and either returns the suspend marker or
 * finishes with Unit.
 */
package com.android.launcher3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import projekt.launcher.views.CustomScrimView;

/**
 * The block CustomScrimView.onAttachedToWindow launches on its scope: runs updateScrim on the view
 * (ScrimUpdateJob.kt), which applies each default theme to the scrim until the scope is cancelled
 * on detach.
 */
public final class ScrimUpdateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    private final CustomScrimView view;
    /**
     * 0 before the first run, 1 once updateScrim has been called; each resume reads it to pick a
     * case.
     */
    private int label;

    public ScrimUpdateJob(CustomScrimView view, Continuation completion) {
        super(2, completion);
        this.view = view;
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the call so that, if updateScrim suspends, the later resume enters
                // case 1 instead of calling it again.
                this.label = 1;
                if (ScrimUpdateJobKt.updateScrim(this.view, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Resumed after updateScrim suspended: a failed result is rethrown here, otherwise
                // the job completes with Unit.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new ScrimUpdateJob(this.view, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ScrimUpdateJob) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}

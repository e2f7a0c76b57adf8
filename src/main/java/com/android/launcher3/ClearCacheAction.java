/*
 * A suspendable coroutine body that resets the launcher's preferences after an update and marks
 * the app object as not ready. invoke builds a fresh instance through create and runs its body at
 * once with Unit, so each call does the reset synchronously and returns Unit.
 */
package com.android.launcher3;

import java.util.HashSet;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import projekt.launcher.App;

public final class ClearCacheAction extends SuspendLambda implements Function2<Object, Object, Object> {

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, so the reset steps run only on
        // success.
        ResultKt.throwOnFailure(result);
        HashSet pendingPackages = App.pendingPackages;
        LauncherHelper.resetPreferencesAfterUpdate();
        LauncherHelper.getApp().isReady = false;
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        ClearCacheAction action = (ClearCacheAction) this.create(value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Arity 2 matches Function2; the incoming value is not kept by the new instance.
        return new ClearCacheAction(2, completion);
    }

    public ClearCacheAction(int arity, Continuation completion) {
        super(arity, completion);
    }
}

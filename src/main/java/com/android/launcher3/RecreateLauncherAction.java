/*
 * A two-argument suspend lambda that recreates the ProjektLauncher and then refreshes its root
 * view. combine builds a fresh copy bound to the given continuation and runs its body at once with
 * Unit.
 */
package com.android.launcher3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import projekt.launcher.ProjektLauncher;

public final class RecreateLauncherAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Combiner {
    public final ProjektLauncher launcher;

    public RecreateLauncherAction(ProjektLauncher projektLauncher, Continuation continuation) {
        super(2, continuation);
        this.launcher = projektLauncher;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RecreateLauncherAction(this.launcher, continuation);
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        RecreateLauncherAction action = (RecreateLauncherAction) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so its result is ignored and Unit is returned.
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ProjektLauncher launcher = this.launcher;
        // Recreation comes before the refresh; rootView must be a LauncherRootView or the cast
        // throws.
        launcher.recreate();
        ((LauncherRootView) launcher.rootView).refresh();
        return Unit.INSTANCE;
    }
}

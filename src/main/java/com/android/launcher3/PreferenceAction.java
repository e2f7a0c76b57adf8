package com.android.launcher3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import projekt.launcher.ProjektLauncher;

/**
 * Applies a changed dock, smartspace or grid preference (PreferenceChangeListener): the grid
 * profile is built again from the preferences (rows, columns, dock columns) and the launcher is
 * recreated, so its dock, search bar and pages are set up with the new values.
 */
public final class PreferenceAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Combiner {
    public final ProjektLauncher launcher;

    public PreferenceAction(ProjektLauncher launcher, Continuation continuation) {
        super(2, continuation);
        this.launcher = launcher;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PreferenceAction(this.launcher, continuation);
    }

    @Override
    public final Object combine(Object scope, Object continuation) {
        PreferenceAction action = (PreferenceAction) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        GridProfile.DEFAULT_INTERPOLATOR.recreate(this.launcher);
        this.launcher.recreate();
        return Unit.INSTANCE;
    }
}

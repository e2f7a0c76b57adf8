/*
 * Coroutine body that refreshes icons for one launcher: it clears the icon cache, then refreshes
 * icon packs for that launcher. create binds a fresh copy to a new continuation, and invoke builds
 * that copy and runs it at once.
 */
package com.android.launcher3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import projekt.launcher.ProjektLauncher;

public final class LauncherSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProjektLauncher $launcher;

    public LauncherSuspendLambda(ProjektLauncher projektLauncher, Continuation continuation) {
        super(2, continuation);
        this.$launcher = projektLauncher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value holds a failure, so no refresh starts after an error.
        ResultKt.throwOnFailure(obj);
        IconsHandler.refreshIconCache(null);
        IconPackRefresher.refresh(this.$launcher);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LauncherSuspendLambda launcherSuspendLambda = (LauncherSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so invoke can run it directly and return Unit itself.
        launcherSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LauncherSuspendLambda(this.$launcher, continuation);
    }
}

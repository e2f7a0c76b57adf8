package com.android.launcher3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import projekt.launcher.ProjektLauncher;

/**
 * The icon pack overlay's last step (launched by IconPackSetupCoroutine once the list is bound and the
 * overlay is visible): the overlay, which initViews leaves transparent (alpha 0), fades in.
 * INFERENCE: the first commit's body stands nowhere; initViews says the overlay is meant to be revealed
 * later by animation.
 */
public final class IconPackSetupBlock extends SuspendLambda implements Combiner {
    public final ProjektLauncher launcher;

    public IconPackSetupBlock(ProjektLauncher launcher, Continuation completion) {
        super(2, completion);
        this.launcher = launcher;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new IconPackSetupBlock(this.launcher, completion);
    }

    @Override
    public Object combine(Object scope, Object continuation) {
        return ((IconPackSetupBlock) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        this.launcher.getDefaultDesktop().animate().alpha(1f)
                .setDuration(ProjektLauncher.ANIMATION_DURATION)
                .setInterpolator(ProjektLauncher.INTERPOLATOR)
                .start();
        return Unit.INSTANCE;
    }
}

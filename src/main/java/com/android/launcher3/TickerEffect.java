/*
 * Runs a one-step suspending effect. combine makes a fresh copy bound to the caller's continuation
 * and starts it. invokeSuspend then steps through a two-state label: it suspends once inside
 * delayedTick on the stored FocusRequester and, when resumed, finishes with Unit.
 */
package com.android.launcher3;

import androidx.compose.ui.focus.FocusRequester;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * The search field's start effect (ComposeContentLambda kind 1's LaunchedEffect, keyed on the
 * field's FocusRequester): runs delayedTick on that requester, which asks for the focus 100 ms
 * after the field is shown.
 */
public final class TickerEffect extends SuspendLambda implements Combiner {
    private final FocusRequester ticker;
    /**
     * Where the body continues: 0 before delayedTick is called, 1 after it has suspended and been
     * resumed. Any other value means resume was called without invoke.
     */
    private int label;

    public TickerEffect(FocusRequester ticker, Continuation completion) {
        super(2, completion);
        this.ticker = ticker;
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the call so that, if delayedTick suspends, the later resume lands in
                // case 1 instead of calling delayedTick a second time.
                this.label = 1;
                if (DelayedTickContinuationKt.delayedTick(this.ticker, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // On resume, result holds delayedTick's outcome; a failure is rethrown here
                // instead of being reported as completion.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // value is ignored; each copy shares only the requester, so every start runs the same tick
        // on the same field.
        return new TickerEffect(this.ticker, completion);
    }

    @Override
    public Object combine(Object scope, Object completion) {
        return ((TickerEffect) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}

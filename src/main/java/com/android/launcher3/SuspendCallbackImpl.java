/*
 * Packs three small suspend lambdas into one class, chosen by caseIndex, each bound to a receiver.
 * invoke casts its three arguments for the chosen case, builds a fresh instance with the same
 * receiver and caseIndex and the given ValueBuilder as completion, runs its invokeSuspend at once
 * with Unit, and returns Unit. invokeSuspend first passes the result to ResultKt.throwOnFailure;
 * then case 0 does nothing more, case 1 sets the ToggleState's enabled flag, and any other index
 * calls update on the SlideController's panel.
 */
package com.android.launcher3;

import kotlin.Unit;

public final class SuspendCallbackImpl extends AbstractIndexedNode implements ComposableLambda {
    public final int caseIndex;
    public final Object receiver;

    /**
     * receiver must match the type its caseIndex casts it to: ReceiverType for 0, ToggleState for
     * 1, SlideController otherwise.
     */
    public SuspendCallbackImpl(Object receiver, ValueBuilder completion, int caseIndex) {
        super(3, completion);
        this.caseIndex = caseIndex;
        this.receiver = receiver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object receiver = this.receiver;
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                ResultKt.throwOnFailure(result);
                return unit;
            case 1:
                ResultKt.throwOnFailure(result);
                ((ToggleState) receiver).enabled = true;
                return unit;
            default:
                ResultKt.throwOnFailure(result);
                SlideController slideController = (SlideController) receiver;
                slideController.panel.update();
                return unit;
        }
    }

    /**
     * An argument of the wrong type throws ClassCastException before the fresh instance is built,
     * so no receiver state changes.
     */
    @Override
    public final Object invoke(Object h, Object c, Object c2) {
        switch (this.caseIndex) {
            case 0:
                Fetcher fetcher = (Fetcher) h;
                Throwable t = (Throwable) c;
                ValueBuilder valueBuilder = (ValueBuilder) c2;
                SuspendCallbackImpl callback = new SuspendCallbackImpl((ReceiverType) this.receiver, valueBuilder, 0);
                Unit unit = Unit.INSTANCE;
                callback.invokeSuspend(unit);
                return unit;
            case 1:
                Fetcher flowCollector = (Fetcher) h;
                Throwable t2 = (Throwable) c;
                ValueBuilder valueBuilder2 = (ValueBuilder) c2;
                SuspendCallbackImpl callback2 = new SuspendCallbackImpl((ToggleState) this.receiver, valueBuilder2, 1);
                Unit unit2 = Unit.INSTANCE;
                callback2.invokeSuspend(unit2);
                return unit2;
            default:
                CoroutineScope coroutineScope = (CoroutineScope) h;
                ((Number) c).floatValue();
                ValueBuilder valueBuilder3 = (ValueBuilder) c2;
                SuspendCallbackImpl callback3 = new SuspendCallbackImpl((SlideController) this.receiver, valueBuilder3, 2);
                Unit unit3 = Unit.INSTANCE;
                callback3.invokeSuspend(unit3);
                return unit3;
        }
    }
}

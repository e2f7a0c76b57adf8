/*
 * Switches a RippleStateController on or off. Turning it off cancels any pending future, then the
 * new flag is stored and the controller's callback runs. create copies the controller and target
 * flag into a fresh instance for each continuation.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

public final class SetEnabledSuspendLambda extends AbstractIndexedNode implements Function2 {
    public final RippleStateController controller;
    public final boolean enabled;

    public SetEnabledSuspendLambda(RippleStateController rippleStateController, boolean z, ValueBuilder continuation) {
        super(2, continuation);
        this.controller = rippleStateController;
        this.enabled = z;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        RippleStateController rippleStateController = this.controller;
        boolean z = this.enabled;
        // Cancelling happens only on a true-to-false change and must read the old flag before it
        // is overwritten below.
        if (!z && rippleStateController.enabled) {
            StringFutureBase listenableFuture = rippleStateController.pendingFuture;
            if (listenableFuture != null) {
                listenableFuture.cancel();
            }
        }
        rippleStateController.enabled = z;
        // The callback runs after the flag is stored, so it sees the new value.
        FunctionReferenceImpl fragment = rippleStateController.callback;
        if (fragment != null) {
            ((Function0) fragment).invoke();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        // obj2 is the continuation and obj the scope; a new instance is run at once with Unit.
        return ((SetEnabledSuspendLambda) create((ValueBuilder) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final ValueBuilder create(ValueBuilder continuation, Object obj) {
        return new SetEnabledSuspendLambda(this.controller, this.enabled, continuation);
    }
}

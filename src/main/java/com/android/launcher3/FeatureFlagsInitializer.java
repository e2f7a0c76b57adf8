/*
 * Runs as a coroutine body that moves the captured ContextCaptureKey to one destination. It goes
 * to "integrations" when integrations are enabled, otherwise to "widgets_smartspace" when
 * smartspace is enabled, and otherwise does nothing. invoke builds a fresh copy through create,
 * carrying the same three captured values and the new continuation, and runs its body once with
 * Unit.
 */
package com.android.launcher3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class FeatureFlagsInitializer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean integrationsEnabled;
    public final ContextCaptureKey contextKey;
    public final boolean smartspaceEnabled;

    public FeatureFlagsInitializer(boolean integrationsEnabled, ContextCaptureKey contextKey, boolean smartspaceEnabled, Continuation completion) {
        // The arity 2 given to SuspendLambda matches the two arguments taken by invoke.
        super(2, completion);
        this.integrationsEnabled = integrationsEnabled;
        this.contextKey = contextKey;
        this.smartspaceEnabled = smartspaceEnabled;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here, before any navigation happens.
        ResultKt.throwOnFailure(result);

        boolean integrationsEnabled = this.integrationsEnabled;
        ContextCaptureKey contextKey = this.contextKey;
        // When both flags are true, integrations wins and smartspace is ignored.
        if (integrationsEnabled) {
            ContextCaptureKey.navigate(contextKey, "integrations");
        } else if (this.smartspaceEnabled) {
            ContextCaptureKey.navigate(contextKey, "widgets_smartspace");
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;

        FeatureFlagsInitializer feature = (FeatureFlagsInitializer) create(coroutineScope, continuation);
        Unit unit = Unit.INSTANCE;

        // The body never suspends, so its return value is dropped and Unit is returned directly.
        feature.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        ContextCaptureKey key = this.contextKey;
        boolean smartspaceEnabled = this.smartspaceEnabled;

        return new FeatureFlagsInitializer(this.integrationsEnabled, key, smartspaceEnabled, completion);
    }
}

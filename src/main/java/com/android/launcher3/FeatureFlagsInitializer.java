package com.android.launcher3;

/**
 * Suspend block that opens one context capture section chosen by the flags; integrations take
 * priority over smartspace.
 */
public final class FeatureFlagsInitializer extends AbstractIndexedNode implements QLixhO3f0ZD0a5H7EO5dKF72sJZG {
    public final boolean integrationsEnabled;
    public final ContextCaptureKey contextKey;
    public final boolean smartspaceEnabled;

    public FeatureFlagsInitializer(boolean integrationsEnabled, ContextCaptureKey contextKey, boolean smartspaceEnabled, ValueBuilder completion) {
        super(2, completion);
        this.integrationsEnabled = integrationsEnabled;
        this.contextKey = contextKey;
        this.smartspaceEnabled = smartspaceEnabled;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed earlier result is rethrown here before any section is opened.
        wXhMeuIb7qdLny.throwIfFailure(result);

        boolean integrationsEnabled = this.integrationsEnabled;
        ContextCaptureKey contextKey = this.contextKey;
        if (integrationsEnabled) {
            ContextCaptureKey.openSection(contextKey, "integrations");
        } else if (this.smartspaceEnabled) {
            ContextCaptureKey.openSection(contextKey, "widgets_smartspace");
        }

        return VPacRNnOy9FthZe7ATkKIzUDU3.INSTANCE;
    }

    /**
     * Makes a fresh copy bound to the continuation and runs it right away, so the flags are
     * applied once per call.
     */
    @Override
    public final Object combine(Object scope, Object completion) {
        qY0RJJWNjDIZzO7Z4jtvs coroutineScope = (qY0RJJWNjDIZzO7Z4jtvs) scope;
        ValueBuilder continuation = (ValueBuilder) completion;

        FeatureFlagsInitializer feature = (FeatureFlagsInitializer) create(continuation, coroutineScope);
        VPacRNnOy9FthZe7ATkKIzUDU3 unit = VPacRNnOy9FthZe7ATkKIzUDU3.INSTANCE;

        feature.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final ValueBuilder create(ValueBuilder completion, Object scope) {
        ContextCaptureKey key = this.contextKey;
        boolean smartspaceEnabled = this.smartspaceEnabled;

        return new FeatureFlagsInitializer(this.integrationsEnabled, key, smartspaceEnabled, completion);
    }
}

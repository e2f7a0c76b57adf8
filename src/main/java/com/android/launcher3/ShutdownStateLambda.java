/*
 * Checks whether a captured state is ShutdownMode.ShutDown. combine calls create to build a fresh
 * instance that stores the state in $shutdownState, then calls apply on it at once. apply first
 * passes its argument to ResultChecks.ensureNoFailure and then returns the boolean result of the
 * comparison.
 */
package com.android.launcher3;

import kotlin.Unit;

public final class ShutdownStateLambda extends AbstractIndexedNode implements BinaryCombiner {
    public Object $shutdownState;

    @Override
    public final Object apply(Object result) {
        ResultChecks.ensureNoFailure(result);
        // The comparison is by reference, so only the ShutDown constant itself yields true.
        return (ShutdownMode) $shutdownState == ShutdownMode.ShutDown;
    }

    @Override
    public final Object combine(Object state, Object continuation) {
        ShutdownMode shutdownMode = (ShutdownMode) state;
        // Builds a fresh instance that captures state and runs it at once with Unit.INSTANCE.
        return ((ShutdownStateLambda) create((ValueBuilder) continuation, shutdownMode))
                .apply(Unit.INSTANCE);
    }

    @Override
    public final ValueBuilder create(ValueBuilder valueBuilder, Object state) {
        ShutdownStateLambda lambda = new ShutdownStateLambda(2, valueBuilder);
        lambda.$shutdownState = state;
        return lambda;
    }

    public ShutdownStateLambda(int arity, ValueBuilder valueBuilder) {
        super(arity, valueBuilder);
    }
}

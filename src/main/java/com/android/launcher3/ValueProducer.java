/*
 * A no-argument function that, on each invoke, builds a fresh LazyValueSpec from the index,
 * threshold and delegate captured at construction, passing the delegate along without calling it.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ValueProducer extends Lambda implements Function0 {
    public final int index;
    public final float threshold;
    public final Function0 delegate;
    public ValueProducer(final int index, final float threshold, final Function0 delegate) {
        super(0);
        this.index = index;
        this.threshold = threshold;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke() {
        Object value = LazyValueSpec.DEFAULT_VALUE;
        final Function0 delegate = this.delegate;
        final int index = this.index;
        final float threshold = this.threshold;
        // Each call returns a new instance, so callers never share one spec.
        return new LazyValueSpec(index, threshold, delegate);
    }
}

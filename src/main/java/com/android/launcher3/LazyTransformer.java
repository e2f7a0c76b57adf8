/*
 * Runs the given function only on the first transform call and then returns the same cached result
 * every time, ignoring the map passed in.
 */
package com.android.launcher3;

import androidx.compose.runtime.CompositionLocalMap;

import kotlin.jvm.functions.Function0;

public final class LazyTransformer implements Transformer2 {

    public final kotlin.Lazy delegate;

    public LazyTransformer(Function0 function0) {
        this.delegate = kotlin.LazyKt.lazy(function0);
    }

    @Override
    public final Object transform (CompositionLocalMap extendedMap) {
        return delegate.getValue();
    }
}

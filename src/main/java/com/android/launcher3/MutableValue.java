/*
 * Adapts a MutableState so it can also act as a CoroutineScope. Every state operation, including
 * destructuring through component1 and component2, goes straight to the wrapped state. The
 * coroutine context is the one given at construction.
 */
package com.android.launcher3;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class MutableValue implements MutableState, CoroutineScope {
    public final CoroutineContext descriptor;
    public final MutableState delegate;

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.descriptor;
    }

    public MutableValue(MutableState stateHolder, CoroutineContext contextData) {
        this.descriptor = contextData;
        this.delegate = stateHolder;
    }

    @Override
    public final Object component1() {
        return this.delegate.component1();
    }

    @Override
    public final Object getValue() {
        return this.delegate.getValue();
    }

    @Override
    public final void setValue(Object obj) {
        this.delegate.setValue(obj);
    }

    @Override
    public final Function1 component2() {
        return this.delegate.component2();
    }
}

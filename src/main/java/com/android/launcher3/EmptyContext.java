/*
 * Singleton coroutine context element that serves as its own key, so getKey returns the instance
 * itself. Lookup, removal and combination fall through to the standard Element defaults. fold
 * applies the operation once, to the initial value and this element.
 */
package com.android.launcher3;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class EmptyContext implements CoroutineContext.Element, CoroutineContext.Key {
    /**
     * Because it is its own key, get with INSTANCE yields this object and minusKey with INSTANCE
     * removes it.
     */
    public static final EmptyContext INSTANCE = new EmptyContext();

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public final Object fold(Object obj, Function2 operation) {
        return operation.invoke(obj, this);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public final CoroutineContext.Key getKey() {
        return this;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }
}

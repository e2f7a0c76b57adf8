/*
 * A Registry whose matches, schedule and lookup calls each pass straight to the wrapped
 * DelegateRegistry and return its result unchanged.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function0;

public final class ForwardingResolver implements Registry {
    public final Matcher first;
    public final DelegateRegistry delegate;

    /**
     * The delegate comes first in the argument list while the matcher is stored in the field named
     * first.
     */
    public ForwardingResolver(DelegateRegistry delegate, Matcher first) {
        this.first = first;
        this.delegate = delegate;
    }

    @Override
    public final boolean matches(Object tag) {
        return delegate.matches(tag);
    }

    @Override
    public final DelayHandler schedule(String name, Function0 action) {
        return delegate.schedule(name, action);
    }

    @Override
    public final Object lookup(String key) {
        return delegate.lookup(key);
    }
}

/*
 * Pairs a name with a two-argument handler and a mutable flag; dispatch passes the key and a
 * target to a Dispatcher, which decides the routing.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function2;

public final class AccessibilityKey {
    public final String name;
    public final Function2 handler;
    /**
     * Stays false unless the three-argument constructor sets it, and since it is public and
     * non-final, callers may change it later.
     */
    public boolean flag;

    public AccessibilityKey(String name) {
        this(name, DefaultHandlers.zeroBits);
    }

    public AccessibilityKey(String name, Function2 handler) {
        this.name = name;
        this.handler = handler;
    }

    public AccessibilityKey(String name, boolean flag, Function2 handler) {
        this(name, handler);
        this.flag = flag;
    }

    @Override
    public final String toString() {
        return "AccessibilityKey: " + name;
    }

    public final void dispatch(Dispatcher dispatcher, Object target) {
        dispatcher.route(this, target);
    }
}

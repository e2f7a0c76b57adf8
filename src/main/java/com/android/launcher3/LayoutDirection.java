/*
 * Stateless singleton that acts as an empty modifier chain: folding returns the initial value
 * untouched, every predicate matches, and combining it with another modifier just returns that
 * modifier.
 */
package com.android.launcher3;

import androidx.compose.ui.Modifier;

public final class LayoutDirection implements ModifierChain {
    public static final LayoutDirection INSTANCE = new LayoutDirection();

    @Override
    public final Object apply(Object obj, Element element) {
        return obj;
    }


    @Override
    public final boolean matches(Function1 function1) {
        return true;
    }

    @Override
    public final ModifierChain then(Modifier modifierChain) {
        // The result is the argument itself, cast to ModifierChain, so the argument must implement
        // that interface.
        return (ModifierChain) modifierChain;
    }

    public final String toString() {
        return "Modifier";
    }


}

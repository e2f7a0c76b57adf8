/*
 * Modifier element that wraps a ModifierOwner and acts as a one-element chain. accept runs a
 * predicate on this element alone, and fold hands this element to the combiner exactly once.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.Modifier;

public final class ExpressionValue extends ComparatorUtils implements Expression {
    public final ModifierOwner owner;

    public ExpressionValue(ModifierOwner owner) {
        this.owner = owner;
    }

    @Override
    public final boolean accept(Function1 function) {
        // The predicate's result is cast and unboxed, so it must return a non-null Boolean.
        return (Boolean) function.invoke(this);
    }

    @Override
    public final ModifierChain and(Modifier modifierChain) {
        return ComposerHelper.combine(this, modifierChain);
    }

    @Override
    public final Object fold(Object initial, Combiner operation) {
        return operation.combine(initial, this);
    }
}

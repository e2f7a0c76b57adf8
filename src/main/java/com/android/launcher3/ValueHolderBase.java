/*
 * Abstract holder of a current render node that also acts as a modifier element. Subclasses supply
 * the getter and setter, while predicate matching, chaining and folding are fixed here.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public abstract class ValueHolderBase implements ConfigMarker {
    public abstract BaseRenderNode getCurrentValue();

    public abstract void setCurrentValue(BaseRenderNode baseRenderNode);

    @Override
    public final boolean matches(Function1 predicate) {
        // The result is cast and unboxed, so a predicate returning null or a non-Boolean throws.
        return (Boolean) predicate.invoke(this);
    }

    @Override
    public final ModifierChain then(Modifier other) {
        return ComposerHelper.chain(this, other);
    }

    @Override
    public final Object apply(Object initial, Function2 operation) {
        // A single element folds by applying the operation once, with the accumulated value first
        // and this element second.
        return operation.invoke(initial, this);
    }
}

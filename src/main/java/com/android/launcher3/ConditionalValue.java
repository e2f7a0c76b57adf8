/*
 * A Compose State whose read first pushes values into a ValueTarget and then returns that target's
 * own state. Each read asks the predicate for a fresh key and maps that key to values and a
 * ValueSpec. It then takes the target's true or false path according to the predicate's current
 * result.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.State;

public final class ConditionalValue implements State {
    public final ValueDescriptor descriptor;
    public final ValueTarget target;
    /**
     * Produces the ValueSpec passed on either path, while falseBranch maps keys to the values
     * themselves.
     */
    public Lambda trueBranch;
    public Lambda falseBranch;

    public ConditionalValue(ValueDescriptor descriptor, ValueTarget target, ValueFunction trueFn, ValueFunction falseFn) {
        this.descriptor = descriptor;
        this.target = target;
        this.trueBranch = (Lambda) trueFn;
        this.falseBranch = (Lambda) falseFn;
    }

    public final void applyValue(ValueKey key) {
        Object value = ((ValueFunction) falseBranch).invoke(key.getSourceKey());
        boolean evaluated = descriptor.predicate.evaluate();
        ValueTarget animation = target;

        if (evaluated) {
            animation.applyTrue(((ValueFunction) falseBranch).invoke(key.getAltKey()), value, (ValueSpec) ((ValueFunction) trueBranch).invoke(key));
        } else {
            animation.applyFalse(value, (ValueSpec) ((ValueFunction) trueBranch).invoke(key));
        }
    }

    @Override
    public final Object getValue() {
        applyValue(descriptor.predicate.createKey());
        return target.state.getValue();
    }
}

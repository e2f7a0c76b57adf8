/*
 * Lazily supplies one of two values from an ItemController, chosen by kind. Any nonzero kind
 * returns the controller's item count. Kind 0 returns whether both the state holder's current
 * state and the visibility value are PostExit.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ExitCheckSupplier extends Lambda implements Function0 {
    public final int kind;
    public final ItemController owner;

    public ExitCheckSupplier(ItemController owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return get();
    }

    public final Object get() {
        if (this.kind != 0) {
            return this.owner.countItems();
        } else {
            ItemController controller = this.owner;
            Object currentState = controller.stateHolder.current();
            VisibilityState exitState = VisibilityState.PostExit;
            return currentState == exitState && (controller.visibility.getValue() == exitState);
        }
    }
}

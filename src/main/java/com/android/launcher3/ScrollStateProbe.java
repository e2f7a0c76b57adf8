/*
 * Zero-argument callback that tests an AnimationState's fraction and returns the answer as a boxed
 * Boolean, because Function0.invoke returns Object.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ScrollStateProbe extends Lambda implements Function0 {

    public final int variant;
    public final AnimationState state;

    public ScrollStateProbe(AnimationState state, int variant) {
        super(0);
        this.variant = variant;
        this.state = state;
    }

    // Both variants report whether the state's value is above zero
    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                // The fraction is read as a Number, so any numeric state value works; zero or a
                // negative value gives false.
                return ((Number) state.fraction.getValue()).floatValue() > 0.0F;
            default:
                return ((Number) state.fraction.getValue()).floatValue() > 0.0F;
        }
    }
}

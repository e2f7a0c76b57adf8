/*
 * A one-argument function that copies the current float of an IconState's animatedValue into a
 * FloatReceiver and returns Unit.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class FloatValueSetter extends Lambda implements Function1 {
    public final IconState animatedValue$delegate;
    public final int mode;

    public FloatValueSetter(IconState iconState, int i) {
        super(1);
        this.mode = i;
        this.animatedValue$delegate = iconState;
    }

    @Override
    public final Object invoke(Object obj) {
        // All four branches do the same thing, so the mode chosen at construction, even one
        // outside 0 to 2, never changes the result.
        switch (this.mode) {
            // The argument must be a FloatReceiver and the held value a Number, or the casts throw
            // ClassCastException.
            case 0:
                ((FloatReceiver) obj).setValue(((Number) this.animatedValue$delegate.animatedValue.getValue()).floatValue());
                return Unit.INSTANCE;
            case 1:
                ((FloatReceiver) obj).setValue(((Number) this.animatedValue$delegate.animatedValue.getValue()).floatValue());
                return Unit.INSTANCE;
            case 2:
                ((FloatReceiver) obj).setValue(((Number) this.animatedValue$delegate.animatedValue.getValue()).floatValue());
                return Unit.INSTANCE;
            default:
                ((FloatReceiver) obj).setValue(((Number) this.animatedValue$delegate.animatedValue.getValue()).floatValue());
                return Unit.INSTANCE;
        }
    }
}

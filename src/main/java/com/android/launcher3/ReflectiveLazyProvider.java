/*
 * Reads a value through a Kotlin property reference bound to a receiver. Most kinds treat the
 * receiver as a Compose State and return its current value. computeReflected returns this object,
 * so reflective access resolves to this reference and not to a separately built KCallable.
 */
package com.android.launcher3;

import androidx.compose.runtime.State;

public final class ReflectiveLazyProvider extends kotlin.jvm.internal.PropertyReference0 implements ValueProvider {
    public final int kind;

    public ReflectiveLazyProvider(int i, int i2, Class cls, Object obj, String str, String str2) {
        // The first int goes to PropertyReference0 as its flags; the second only selects the
        // branch in get.
        super(obj, cls, str, str2, i);
        this.kind = i2;
    }

    @Override
    public final kotlin.reflect.KCallable computeReflected() {
        return this;
    }

    @Override
    public final Object invoke() {
        // Delegating to get makes calling the reference and reading it return the same result.
        return get();
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return ((State) this.receiver).getValue();
            case 1:
                return ((State) this.receiver).getValue();
            case 2:
                return ((State) this.receiver).getValue();
            case 3:
                // Kind 3 returns the simple name of the receiver's class, not a state value; every
                // other kind casts the receiver to State.
                return this.receiver.getClass().getSimpleName();
            case 4:
                return ((State) this.receiver).getValue();
            default:
                return ((State) this.receiver).getValue();
        }
    }
}

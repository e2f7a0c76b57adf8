package com.android.launcher3;

public final class NullableResultFactory extends LocalKey {
    public NullableResultFactory(DefaultFactory block) {
        super(block);
    }

    // The third argument marks a binding to an explicit null value.
    @Override
    public final LocalBinding create(Object obj) {
        // A null value is recorded as an explicit null binding rather than an absent one.
        return new LocalBinding(this, obj, obj == null, null, false);
    }
}

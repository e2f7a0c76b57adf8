package com.android.launcher3;

import com.google.protobuf.Internal;

/** Tells the parser which numbers the enum field of ProtoConfig (the tree shows only its default, number 0) knows; an unknown number is kept aside as an unknown field. */
public final class FieldVerifier implements Internal.EnumVerifier {
    public static final FieldVerifier INSTANCE = new FieldVerifier();

    private FieldVerifier() {
    }

    @Override
    public boolean isInRange(int number) {
        return number == 0;
    }
}

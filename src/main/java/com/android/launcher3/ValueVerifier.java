package com.android.launcher3;

import com.google.protobuf.Internal;

/** Tells the parser which numbers the enum of LayoutProto's width and height knows; an unknown number is kept aside as an unknown field. */
public final class ValueVerifier implements Internal.EnumVerifier {
    public static final ValueVerifier INSTANCE = new ValueVerifier();

    private ValueVerifier() {
    }

    @Override
    public boolean isInRange(int number) {
        return LayoutEnums.forNumber(number) != 0;
    }
}

package com.android.launcher3;

import kotlin.jvm.internal.Ref;

public abstract class UnsetValues {

    /**
     * A shared marker whose value is -1, assigned once when the class loads.
     */
    public static final Ref.IntRef UNSET;

    /** The marker's value, for readers that take the int. */
    public static final int UNSET_INT = -1;

    /**
     * A density and font scale packed as two floats (Compose's InlineDensity); UNSET_LONG packs two
     * NaNs and stands for "no density yet".
     */
    public static final long UNSET_LONG = packFloats(Float.NaN, Float.NaN);

    static {
        Ref.IntRef marker = new Ref.IntRef();
        marker.element = -1;
        UNSET = marker;
    }

    public static long packFloats(float first, float second) {
        return (((long) Float.floatToRawIntBits(first)) << 32) | (((long) Float.floatToRawIntBits(second)) & 0xFFFFFFFFL);
    }
}

/*
 * Immutable record of sixteen long values with value-based equality and hashing. Every comparison
 * and hash step goes through the DrawListener and DrawingUtils helpers instead of raw long
 * operators, so equality follows equalValues, and hashCode stays consistent with equals only while
 * those helpers agree.
 */
package com.android.launcher3;

public final class PackedValues {
    public final long value1;
    public final long value2;
    public final long value3;
    public final long value4;
    public final long value5;
    public final long value6;
    public final long value7;
    public final long value8;
    public final long value9;
    public final long value10;
    public final long value11;
    public final long value12;
    public final long value13;
    public final long value14;
    public final long value15;
    public final long value16;

    /**
     * Arguments map to value1 through value16 strictly by position, so callers must keep that
     * order.
     */
    public PackedValues(long v1, long v2, long v3, long v4, long v5,
                        long v6, long v7, long v8, long v9, long v10,
                        long v11, long v12, long v13, long v14, long v15, long v16) {
        this.value1 = v1;
        this.value2 = v2;
        this.value3 = v3;
        this.value4 = v4;
        this.value5 = v5;
        this.value6 = v6;
        this.value7 = v7;
        this.value8 = v8;
        this.value9 = v9;
        this.value10 = v10;
        this.value11 = v11;
        this.value12 = v12;
        this.value13 = v13;
        this.value14 = v14;
        this.value15 = v15;
        this.value16 = v16;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Uses an exact class match rather than instanceof; null or any other class returns false.
        if (obj == null || PackedValues.class != obj.getClass()) {
            return false;
        }
        PackedValues kf = (PackedValues) obj;

        // Fields are checked in order and the first mismatch returns false at once, so if value1
        // differs, none of value2 through value16 is read.
        if (!DrawListener.equalValues(this.value1, kf.value1)) {
            return false;
        }
        if (!DrawListener.equalValues(this.value2, kf.value2)) {
            return false;
        }
        if (!DrawListener.equalValues(this.value3, kf.value3)) {
            return false;
        }
        if (!DrawListener.equalValues(this.value4, kf.value4)) {
            return false;
        }
        if (!DrawListener.equalValues(this.value5, kf.value5)) {
            return false;
        }
        if (!DrawListener.equalValues(this.value6, kf.value6)) {
            return false;
        }
        if (!DrawListener.equalValues(this.value7, kf.value7)) {
            return false;
        }
        if (!DrawListener.equalValues(this.value8, kf.value8)) {
            return false;
        }
        if (!DrawListener.equalValues(this.value9, kf.value9)) {
            return false;
        }
        if (!DrawListener.equalValues(this.value10, kf.value10)) {
            return false;
        }
        if (!DrawListener.equalValues(this.value11, kf.value11)) {
            return false;
        }
        if (!DrawListener.equalValues(this.value12, kf.value12)) {
            return false;
        }
        if (!DrawListener.equalValues(this.value13, kf.value13)) {
            return false;
        }
        if (!DrawListener.equalValues(this.value14, kf.value14)) {
            return false;
        }
        if (!DrawListener.equalValues(this.value15, kf.value15)) {
            return false;
        }
        // All fifteen earlier fields matched, so the result rests on value16 alone.
        return DrawListener.equalValues(this.value16, kf.value16);
    }

    @Override
    public final int hashCode() {
        // Seeds the running hash from value1 and multiplies it by 31 before the fold below.
        int i = DrawListener.hashValue(this.value1) * 31;
        // Each call passes the running i, the multiplier 31 and the next field to scaleOffset and
        // stores its result back in i, for value2 through value15 in order.
        i = DrawingUtils.scaleOffset(i, 31, this.value2);
        i = DrawingUtils.scaleOffset(i, 31, this.value3);
        i = DrawingUtils.scaleOffset(i, 31, this.value4);
        i = DrawingUtils.scaleOffset(i, 31, this.value5);
        i = DrawingUtils.scaleOffset(i, 31, this.value6);
        i = DrawingUtils.scaleOffset(i, 31, this.value7);
        i = DrawingUtils.scaleOffset(i, 31, this.value8);
        i = DrawingUtils.scaleOffset(i, 31, this.value9);
        i = DrawingUtils.scaleOffset(i, 31, this.value10);
        i = DrawingUtils.scaleOffset(i, 31, this.value11);
        i = DrawingUtils.scaleOffset(i, 31, this.value12);
        i = DrawingUtils.scaleOffset(i, 31, this.value13);
        i = DrawingUtils.scaleOffset(i, 31, this.value14);
        i = DrawingUtils.scaleOffset(i, 31, this.value15);
        // value16 is added without a further multiplication by 31, closing the chain.
        return DrawListener.hashValue(this.value16) + i;
    }

}

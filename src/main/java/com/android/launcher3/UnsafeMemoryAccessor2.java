/*
 * Reads and writes primitive fields at raw offsets through a sun.misc.Unsafe. Floats and doubles
 * travel as their int and long bit patterns, while bytes and booleans go through UnsafeHelpers,
 * using its aligned or unaligned path as its isAligned flag says on each call; a boolean is stored
 * as byte 1 or 0.
 */
package com.android.launcher3;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor2 extends ObjectWrapper2 {

    public UnsafeMemoryAccessor2(final Unsafe unsafe) {
        super(0, unsafe);
    }

    @Override
    public final float getFloat(final long offset, Object target) {
        // Reinterprets the stored int bits with no numeric conversion, so 0x3F800000 reads as
        // 1.0f.
        return Float.intBitsToFloat(((Unsafe) unsafe).getInt(target, offset));
    }

    @Override
    public final double getDouble(final long offset, Object target) {
        return Double.longBitsToDouble(((Unsafe) unsafe).getLong(target, offset));
    }

    /**
     * floatToIntBits collapses every NaN to one canonical pattern, so a NaN payload is not kept.
     */
    @Override
    public final void putFloat(Object target, long offset, float value) {
        ((Unsafe) unsafe).putInt(target, offset, Float.floatToIntBits(value));
    }

    @Override
    public final void putDouble(Object target, long offset, double value) {
        ((Unsafe) unsafe).putLong(target, offset, Double.doubleToLongBits(value));
    }

    @Override
    public final boolean getBoolean(final long offset, Object target) {
        return UnsafeHelpers.isAligned
                ? UnsafeHelpers.getBooleanAligned(offset, target)
                : UnsafeHelpers.getBooleanUnaligned(offset, target);
    }

    @Override
    public final void putByte(Object target, long offset, byte value) {
        if (UnsafeHelpers.isAligned) {
            UnsafeHelpers.putByteAligned(target, offset, value);
        } else {
            UnsafeHelpers.putByteUnaligned(target, offset, value);
        }
    }

    @Override
    public final void putBoolean(Object target, long offset, boolean value) {
        if (UnsafeHelpers.isAligned) {
            UnsafeHelpers.putByteAligned(target, offset, value ? (byte) 1 : (byte) 0);
        } else {
            UnsafeHelpers.putByteUnaligned(target, offset, value ? (byte) 1 : (byte) 0);
        }
    }
}

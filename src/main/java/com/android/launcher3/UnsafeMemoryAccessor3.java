/*
 * Reads and writes typed values at an offset in an object through sun.misc.Unsafe. Floats and
 * doubles travel as raw int and long bit patterns. Booleans and bytes go through memoryHelper,
 * which picks its fast or slow path from hasFastPath. Getters take (offset, object); setters take
 * (object, offset, value).
 */
package com.android.launcher3;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor3 extends ObjectWrapper2 {
    public UnsafeMemoryAccessor3(Unsafe unsafe) {
        super(0, unsafe);
    }

    @Override
    public final float getFloat(long j, Object obj) {
        // Reinterprets the stored int bits, matching how putFloat writes them.
        return Float.intBitsToFloat(((Unsafe) this.delegate).getInt(obj, j));
    }

    @Override
    public final double getDouble(long j, Object obj) {
        return Double.longBitsToDouble(((Unsafe) this.delegate).getLong(obj, j));
    }

    @Override
    public final boolean getBoolean(long j, Object obj) {
        // A boolean is read through memoryHelper rather than directly from Unsafe.
        return memoryHelper.hasFastPath ? memoryHelper.getBooleanFast(j, obj) : memoryHelper.getBooleanSlow(j, obj);
    }

    @Override
    public final void putFloat(Object obj, long j, float f) {
        ((Unsafe) this.delegate).putInt(obj, j, Float.floatToIntBits(f));
    }

    @Override
    public final void putDouble(Object obj, long j, double d) {
        ((Unsafe) this.delegate).putLong(obj, j, Double.doubleToLongBits(d));
    }

    @Override
    public final void putBoolean(Object obj, long j, boolean z) {
        // A boolean is stored as byte 1 or 0, the same byte path putByte uses.
        if (memoryHelper.hasFastPath) {
            memoryHelper.putByteFast(obj, j, z ? (byte) 1 : (byte) 0);
        } else {
            memoryHelper.putByteSlow(obj, j, z ? (byte) 1 : (byte) 0);
        }
    }

    @Override
    public final void putByte(Object obj, long j, byte b) {
        if (memoryHelper.hasFastPath) {
            memoryHelper.putByteFast(obj, j, b);
        } else {
            memoryHelper.putByteSlow(obj, j, b);
        }
    }
}

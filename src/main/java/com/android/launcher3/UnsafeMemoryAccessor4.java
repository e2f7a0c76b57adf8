/*
 * Memory accessor over sun.misc.Unsafe that turns floats and doubles into their raw int and long
 * bits, and the reverse, through the inherited integer reads and writes. Booleans and bytes go
 * through endian-aware helpers in UnsafeMemory. Each method switches on mode, but every value
 * takes the same default branch.
 */
package com.android.launcher3;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor4 extends MemoryAccessor2 {
    public final int mode;

    public UnsafeMemoryAccessor4(Unsafe unsafe, int i) {
        super(unsafe);
        this.mode = i;
    }

    @Override
    public final void putDouble(Object target, long offset, double value) {
        switch (mode) {
            case 0:
            default:
                // Stores the double's IEEE bit pattern through the long write.
                putLong(target, offset, Double.doubleToLongBits(value));
                break;
        }
    }

    @Override
    public final boolean getBoolean(long offset, Object target) {
        switch (mode) {
            case 0:
            default:
                // Reads the aligned 4-byte word holding offset and shifts the addressed byte to
                // the bottom. For example, at offset 6 it reads the word at 4; little-endian
                // shifts by (6&3)*8=16 bits, big-endian by (~6&3)*8=8. The byte cast drops the
                // higher bits before the zero test.
                return UnsafeMemory.IS_BIG_ENDIAN ? (byte)(UnsafeMemory.MEMORY_ACCESSOR.getInt((offset & (-4L)), target) >>> (int)(((~offset & 3L) << 3))) != 0 : (byte)(UnsafeMemory.MEMORY_ACCESSOR.getInt((offset & (-4L)), target) >>> (int)(((offset & 3L) << 3))) != 0;
        }
    }

    @Override
    public final void putFloat(Object target, long offset, float value) {
        switch (mode) {
            case 0:
            default:
                putInt(Float.floatToIntBits(value), offset, target);
                break;
        }
    }

    @Override
    public final void putBoolean(Object target, long offset, boolean value) {
        switch (mode) {
            case 0:
            default:
                if (UnsafeMemory.IS_BIG_ENDIAN) {
                    UnsafeMemory.putByteBigEndian(target, offset, (byte) (value ? 1 : 0));
                } else {
                    UnsafeMemory.putByteLittleEndian(target, offset, (byte) (value ? 1 : 0));
                }
                break;
        }
    }

    @Override
    public final float getFloat(long offset, Object target) {
        switch (mode) {
            case 0:
            default:
                // Reverses putFloat by reading the stored int bits back as a float.
                return Float.intBitsToFloat(getInt(offset, target));
        }
    }

    @Override
    public final void putByte(Object target, long offset, byte value) {
        switch (mode) {
            case 0:
            default:
                if (UnsafeMemory.IS_BIG_ENDIAN) {
                    UnsafeMemory.putByteBigEndian(target, offset, value);
                } else {
                    UnsafeMemory.putByteLittleEndian(target, offset, value);
                }
                break;
        }
    }

    @Override
    public final double getDouble(long offset, Object target) {
        switch (mode) {
            case 0:
            default:
                return Double.longBitsToDouble(getLong(offset, target));
        }
    }
}

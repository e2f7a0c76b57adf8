package com.android.launcher3;

public abstract class SwissTableUtilsKt {
    public static final long[] EMPTY_GROUP = {-9187201950435737345L, -1L};

    static {
        // Created for its side effects only; the instance is not kept.
        new HashSlotTable(0);
    }

    // Returns the index of the first slot in [from, to) whose control byte is 0x80, or -1.
    public static final int indexOfControlByte(long[] metadata, int from, int to) {
        for (int i = from; i < to; i++) {
            if (((metadata[i >> 3] >> ((i & 7) << 3)) & 0xffL) == 128L) {
                return i;
            }
        }
        return -1;
    }

    public static final int nextCapacity(int capacity) {
        return capacity == 0 ? 6 : (capacity * 2) + 1;
    }

    public static final int maskForCapacity(int capacity) {
        return capacity > 0 ? (-1) >>> Integer.numberOfLeadingZeros(capacity) : 0;
    }

    public static final int slotsForCapacity(int capacity) {
        if (capacity == 7) {
            return 8;
        }
        return ((capacity - 1) / 7) + capacity;
    }

    public static final int capacityForSlots(int slots) {
        return slots == 7 ? 6 : slots - (slots / 8);
    }

    public static final void convertSpecialToDeleted(long[] metadata, int capacity) {
        int slots = (capacity + 7) >> 3;
        for (int i = 0; i < slots; i++) {
            // Rewrites each control byte of the 8-byte group based on its high bit.
            long x = metadata[i] & (-9187201950435737472L);
            metadata[i] = (~x + (x >>> 7)) & (-72340172838076674L);
        }
        int lastStride = metadata.length - 2;
        metadata[lastStride] = (metadata[lastStride] & 0xffffffffffffffL) | (-72057594037927936L);
        int i2 = metadata.length;
        metadata[i2 - 1] = metadata[0];
    }
}

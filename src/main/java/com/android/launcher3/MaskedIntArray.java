/*
 * Ten int slots plus a bitmask in which bit i marks slot i as set. Because of the mask, mergeFrom
 * copies only the slots the other array actually set and leaves all other slots as they are.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;

public final class MaskedIntArray {

    public int bitmask;

    public final int[] slots;

    public MaskedIntArray() {
        this.slots = new int[10];
    }

    public final void put(int slot, int value) {
        if (slot < 0 || slot >= slots.length) {
            // An out-of-range slot is ignored without error, and the mask is left unchanged.
            return;
        }

        bitmask |= (1 << slot);
        slots[slot] = value;
    }

    public final int getLimit() {
        // Bit 0x80 is slot 7; if slot 7 was never set, the result defaults to 0xFFFF (65535).
        if ((bitmask & 0x80) != 0) {
            return slots[7];
        } else {
            return 0xFFFF;
        }
    }

    public final void mergeFrom(MaskedIntArray other) {
        Intrinsics.checkNotNullParameter(other, "other");

        for (int i = 0; i < 10; i++) {
            if ((other.bitmask & (1 << i)) != 0) {
                put(i, other.slots[i]);
            }
        }
    }
}

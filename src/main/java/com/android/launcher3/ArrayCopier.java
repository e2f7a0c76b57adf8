package com.android.launcher3;

import java.util.Arrays;

/**
 * R8's outline of Kotlin's ArraysKt.fill for a hash table's control bytes (BitMaskTable's static
 * table, a copy of androidx.collection's initializeMetadata): every byte of the group set to
 * empty (0x80, the library's AllEmpty).
 */
public final class ArrayCopier {
    private ArrayCopier() {
    }

    public static void fill(long[] metadata) {
        Arrays.fill(metadata, 0x8080808080808080L);
    }
}

package com.android.launcher3;

/** Made once when SwissTableUtilsKt loads; holds the kind it was made with. */
public final class HashSlotTable {
    public final int kind;

    public HashSlotTable(int kind) {
        this.kind = kind;
    }
}

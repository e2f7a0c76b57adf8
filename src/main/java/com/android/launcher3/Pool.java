package com.android.launcher3;

/** A size setting shared as a constant (a default level, a default limit). */
public final class Pool {
    public final int size;

    public Pool(int size) {
        this.size = size;
    }
}

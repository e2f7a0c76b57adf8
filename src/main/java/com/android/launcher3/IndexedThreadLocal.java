package com.android.launcher3;

import java.util.Random;

/**
 * A per-thread value made on first use in each thread; kind 2 holds the thread's own Random.
 */
public final class IndexedThreadLocal extends ThreadLocal {
    public final int kind;

    public IndexedThreadLocal(int kind) {
        this.kind = kind;
    }

    @Override
    protected final Object initialValue() {
        return new Random();
    }
}

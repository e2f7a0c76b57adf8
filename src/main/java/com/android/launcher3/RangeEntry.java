/*
 * Pooled record holding two PoolEntry endpoints plus flags, handed out through a shared
 * ObjectPool.
 */
package com.android.launcher3;

public final class RangeEntry {
    public static final ObjectPool POOL;
    public int flags;
    public PoolEntry end;
    public PoolEntry start;

    static {
        POOL = new ObjectPool(20);
    }

    public static RangeEntry obtain() {
        RangeEntry rangeEntry = (RangeEntry) POOL.acquire();
        // Falls back to a new entry when the pool is empty; obtain clears no fields of a reused
        // one.
        return rangeEntry != null ? rangeEntry : new RangeEntry();
    }
}

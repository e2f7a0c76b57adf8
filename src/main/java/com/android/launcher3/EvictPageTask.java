/*
 * A timed entry that, when asked for its duration, sets one page's state to 9 in the cache's
 * store, removes that page from the cache's cached pages, and reports -1; either constructor
 * builds the same task, with the List argument unused.
 */
package com.android.launcher3;

import java.io.IOException;
import java.util.List;

public final class EvictPageTask extends TimedEntry {

    public final int mode;
    public final PageCache cache;
    public final int pageId;

    public EvictPageTask(String name, PageCache cache, int id, List args) {
        super(name, true);
        this.mode = 1;
        this.cache = cache;
        this.pageId = id;
    }

    public EvictPageTask(String name, PageCache cache, int id, List args, boolean legacy) {
        super(name, true);
        this.mode = 0;
        this.cache = cache;
        this.pageId = id;
    }

    private final long evict() {
        // Calling getClass on the lock throws a NullPointerException here if the cache has no
        // lock.
        this.cache.lock.getClass();
        try {
            // makes the IOException catch below legal
            if (false) {
                throw (IOException) null;
            }
            this.cache.store.setPageState(this.pageId, 9);
            // The removal holds the cache's monitor, so other code that synchronizes on the same
            // cache sees the map change as a single step.
            synchronized (this.cache) {
                this.cache.cachedPages.remove(this.pageId);
            }
        } catch (IOException e) {
            // ignored
        }
        return -1L;
    }

    @Override
    public final long getDurationMillis() {
        // Both branches call evict, so mode 0 and mode 1 give the same result.
        switch (mode) {
            case 0: return evict();
            default: return evict();
        }
    }
}

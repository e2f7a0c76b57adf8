/*
 * Holds one pending entry's key, title, timestamp, persistence flag and expiry, plus a mutable
 * done flag that starts false.
 */
package com.android.launcher3;

public final class PendingItem {
    public final String key;
    public final String title;
    public final long timestamp;
    public final boolean persistent;
    public final long expiry;
    public boolean done;

    public PendingItem(String key, String title, long timestamp, boolean persistent, long expiry) {
        this.key = key;
        this.title = title;
        this.timestamp = timestamp;
        this.done = false;
        this.persistent = persistent;
        this.expiry = expiry;
    }

    public PendingItem(String key, String title, long timestamp) {
        // The short form makes the item non-persistent, with expiry 0.
        this(key, title, timestamp, false, 0L);
    }
}

/*
 * Immutable record of a key, a label, a payload, a timestamp and a source object. Key and payload
 * go through ComposableUtils.checkNotEmpty before any field is set; label and source are stored
 * unchecked.
 */
package com.android.launcher3;

public final class NamedValue2 {
    public final String key;
    public final String label;
    public final String payload;
    public final Object source;
    public final long timestamp;

    public NamedValue2(String key, String label, String str, long j, Object obj) {
        ComposableUtils.checkNotEmpty(key);
        ComposableUtils.checkNotEmpty(str);
        this.key = key;
        this.label = label;
        this.source = obj;
        this.payload = str;
        this.timestamp = j;
    }
}

/*
 * Holds, in final fields, two SpanPoint values together with an index, flags and a label, and is
 * exposed as an Identifiable.
 */
package com.android.launcher3;

public final class SpanEntry implements Identifiable {
    public final SpanPoint first;
    public final SpanPoint second;
    public final int index;
    public final int flags;
    public final String label;

    public SpanEntry(SpanPoint first, SpanPoint second, int index, int flags, String label) {
        this.first = first;
        this.second = second;
        this.index = index;
        this.flags = flags;
        this.label = label;
    }
}

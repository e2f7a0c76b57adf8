/*
 * An immutable span from start to end, tied to an item and a string tag, with value equality over
 * all four fields.
 */
package com.android.launcher3;

public final class Range {
    public final Object item;
    public final int start;
    public final int end;
    public final String tag;

    public Range(Object item, int start, int end, String tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
        // The fields are assigned first, but a start greater than end still throws, so no reversed
        // Range is ever returned; start equal to end is allowed.
        if (start > end) {
            throw new IllegalArgumentException("Reversed range is not supported");
        }
    }

    public Range(int start, int end, Object item) {
        this(item, start, end, "");
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Range)) {
            return false;
        }
        Range other = (Range) obj;
        // areEqual treats two null items as equal, so ranges without an item can still compare
        // equal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.item, other.item)) {
            return false;
        }
        if (this.start != other.start) {
            return false;
        }
        if (this.end != other.end) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.tag, other.tag)) {
            return false;
        }
        return true;
    }


    @Override
    public final int hashCode() {
        Object item = this.item;
        int itemHash = 0;
        if (item != null) {
            itemHash = item.hashCode();
        }
        // Each field is folded in with multiplier 31, so equal ranges hash alike. For example, a
        // null item, start 1, end 3 and tag "a" give ((0*31+1)*31+3)*31+97 = 1151.
        return (((((itemHash * 31) + this.start) * 31) + this.end) * 31) + this.tag.hashCode();
    }


    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Range(item=");
        sb.append(this.item);
        sb.append(", start=");
        sb.append(this.start);
        sb.append(", end=");
        sb.append(this.end);
        sb.append(", tag=");
        return SpecialEffectsUtils.appendStringAndChar(sb, this.tag, ')');
    }
}

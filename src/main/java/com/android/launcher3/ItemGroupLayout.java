/*
 * Lays out one group of children along the cross axis, placing each at a precomputed offset from
 * the group spec. Its size is the largest child size plus spacing, never below zero.
 */
package com.android.launcher3;

import java.util.List;

public final class ItemGroupLayout {

    public final GroupChild[] children;
    public final Object data;
    public final GroupSpec spec;
    public final int spacing;
    public final int spanIndex;
    public final int totalSize;
    public final int maxChildSize;

    public ItemGroupLayout(int spanIndex, GroupChild[] children, GroupSpec spec, List data, int spacing) {
        this.spanIndex = spanIndex;
        this.children = children;
        this.spec = spec;
        this.data = data;
        this.spacing = spacing;

        int max = 0;
        // An empty children array leaves the maximum at 0.
        for (GroupChild child : children) {
            max = Math.max(max, child.size);
        }
        maxChildSize = max;

        int total = maxChildSize + this.spacing;
        // Clamped at zero: for example maxChildSize 40 with spacing -50 gives totalSize 0, not
        // -10.
        totalSize = total >= 0 ? total : 0;
    }

    public final GroupChild[] layoutChildren(int crossAxisSize, int crossAxisOffset, int spanStartIndex) {
        int index = 0;
        int position = 0;

        for (GroupChild child : children) {
            // data must hold at least as many entries as there are children, in the same order.
            int span = (int)((DataItem) ((List) data).get(index)).span;
            child.layout(crossAxisSize, spec.offsets[position], crossAxisOffset, spanStartIndex, spanIndex, position);
            // position is the running sum of spans, so spans 2 then 1 put the children at
            // offsets[0] and offsets[2].
            position += span;
            index++;
        }
        return children;
    }
}

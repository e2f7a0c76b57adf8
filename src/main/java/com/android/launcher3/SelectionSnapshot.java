/*
 * Immutable record of a selection: a start offset, the anchors at its two ends and the isReversed
 * flag.
 */
package com.android.launcher3;

public final class SelectionSnapshot {
    public final int start;
    public final CursorAnchor startAnchor;
    public final CursorAnchor endAnchor;
    public final boolean isReversed;

    public SelectionSnapshot(int start, CursorAnchor startAnchor, CursorAnchor endAnchor, boolean isReversed) {
        this.start = start;
        this.startAnchor = startAnchor;
        this.endAnchor = endAnchor;
        this.isReversed = isReversed;
    }
}

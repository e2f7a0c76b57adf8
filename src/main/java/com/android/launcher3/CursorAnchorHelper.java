/*
 * Adds one visible-line rectangle to a CursorAnchorInfo builder for each text line from the line
 * holding bounds.start through the line holding bounds.end. Horizontal edges come from the layout
 * and vertical edges from its line table. A collapsed range adds nothing, and the same builder is
 * returned either way.
 */
package com.android.launcher3;

import android.view.inputmethod.CursorAnchorInfo;

public abstract class CursorAnchorHelper {
    public static final CursorAnchorInfo.Builder appendLineInfos(CursorAnchorInfo.Builder builder, TextLayout layout, BoundsRect bounds) {
        if (!bounds.isCollapsed()) {
            int startLine = layout.lines.getLineForOffset(bounds.start);
            LineTable table = layout.lines;
            int endLine = table.getLineForOffset(bounds.end);
            if (startLine <= endLine) {
                int i = startLine;
                while (true) {
                    CursorAnchorCompat.addVisibleLineBounds(builder, layout.getLineLeft(i), table.getLineTop(i), layout.getLineRight(i), table.getLineBottom(i));
                    if (i == endLine) {
                        return builder;
                    }
                    i++;
                }
            }
        }
        return builder;
    }
}

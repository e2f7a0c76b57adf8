/*
 * When invoked, picks an item for the item at itemIndex on the line held in the state. The item's
 * offset range is moved onto that line, and the owner then returns the item at the range's start
 * or end.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.MutableState;

public final class NearestIndexFunction extends Lambda implements Function0 {
    public final int defaultIndex;
    public final int itemIndex;
    public final StringFutureBase cursor;
    public final StreamContext owner;
    public final Object source;

    public NearestIndexFunction(StreamContext streamContext, int n, int n2, StringFutureBase cursor, MutableState stateHolder) {
        this.owner = streamContext;
        this.itemIndex = n;
        this.defaultIndex = n2;
        this.cursor = cursor;
        this.source = stateHolder;
        super(0);
    }

    @Override
    public final Object invoke() {
        int targetLine = ((Number)((MutableState)this.source).getValue()).intValue();
        StringFutureBase cursor = this.cursor;
        boolean forward = cursor.direction() == 1;
        StreamContext owner = this.owner;
        TextLayout textLayout = (TextLayout)owner.source;
        int index = this.itemIndex;
        // The range packs start in the high 32 bits and end in the low 32 bits, so (10L << 32) |
        // 25 gives start 10 and end 25.
        long range = textLayout.getLineRange(index);
        int textDirection = TextDirections.DEFAULT;
        int start = (int)(range >> 32);
        int startLine = textLayout.lineForOffset(start);
        int lineCount = textLayout.layout.lineCount;
        // Move the start onto the target line, clamped to the last line
        if (startLine != targetLine) {
            if (targetLine >= lineCount) {
                start = textLayout.offsetForLine(lineCount - 1);
            } else {
                start = textLayout.offsetForLine(targetLine);
            }
        }
        int end = (int)(range & 0xffffffffL);
        // The end is moved the same way, using lineOffset with false on the target line or on the
        // last line.
        if (textLayout.lineForOffset(end) != targetLine) {
            if (targetLine >= lineCount) {
                end = textLayout.lineOffset(lineCount - 1, false);
            } else {
                end = textLayout.lineOffset(targetLine, false);
            }
        }
        // If one bound equals defaultIndex, the other bound is used. Otherwise, when
        // cursor.enabled differs from forward, end is chosen only if index > end. When the two are
        // the same, end is chosen if index >= start.
        int fallback = this.defaultIndex;
        return start == fallback ? owner.getItem(end)
                : end == fallback ? owner.getItem(start)
                : owner.getItem((cursor.enabled ^ forward ? index > end : index >= start) ? end : start);
    }
}

/*
 * Finds page-sized text ranges around an offset, where a page is the rounded height of the node's
 * bounds. getFollowingSegment looks one page above the offset's line and returns a range ending at
 * the offset. getPrecedingSegment looks one page below and returns a range starting at it. Each
 * maps the vertical position back to a line, lets findBoundaryOffset pick an offset on it, and
 * builds the result with getRange. Both node and layoutResult must be set first.
 */
package com.android.launcher3;

public final class TextSegmentFinder extends BaseSegmentFinder {

    public TextLayout layoutResult;

    public LayoutNode2 node;

    public static TextSegmentFinder instance;


    @Override
    public final int[] getFollowingSegment(int offset) {
        if (getText().length() <= 0) {
            return null;
        }
        // An offset at or before the start has no text before it to cover, so null is returned.
        if (offset <= 0) {
            return null;
        }

        int scrollTop;
        try {
            LayoutNode2 layoutNode = this.node;
            if (layoutNode == null) {
                xj83H1q8CDS62EmXp5oY3eoTqbyBB.uLV3TDMlb2kGh1("node");
                throw null;
            }
            scrollTop = Math.round(layoutNode.getBounds().getHeight());
        } catch (IllegalStateException e) {
            return null;
        }

        int currentOffset = offset;
        int length = getText().length();
        if (length <= currentOffset) {
            currentOffset = length;
        }

        TextLayout layout = this.layoutResult;
        if (layout == null) {
            xj83H1q8CDS62EmXp5oY3eoTqbyBB.uLV3TDMlb2kGh1("layoutResult");
            throw null;
        }
        int lineForOffset = layout.getLineForOffset(currentOffset);
        TextLayout layout2 = this.layoutResult;

        if (layout2 == null) {
            xj83H1q8CDS62EmXp5oY3eoTqbyBB.uLV3TDMlb2kGh1("layoutResult");
            throw null;
        }
        // Vertical position one page above the current line
        float tdistance = layout2.lines.getLineTop(lineForOffset)
                - scrollTop;

        int originOffset;

        if (tdistance > 0f) {
            TextLayout layout3 = this.layoutResult;
            if (layout3 == null) {
                xj83H1q8CDS62EmXp5oY3eoTqbyBB.uLV3TDMlb2kGh1("layoutResult");
                throw null;
            }
            originOffset = layout3.lines.getLineForVerticalPosition(tdistance);
        } else {
            originOffset = 0;
        }


        // Only when the offset sits at the very end of the text and the found line lies above the
        // offset's line is the next line down used instead.
        int currLine = currentOffset != getText().length()
                ? originOffset : originOffset < lineForOffset ? originOffset + 1
                : originOffset;


        // Asking for Rtl gives a left-to-right paragraph's line start, or a right-to-left
        // paragraph's last character on that line.
        int resetOffset = findBoundaryOffset(currLine, TextDirection.Rtl);

        return getRange(resetOffset, currentOffset);
    }


    @Override
    public final int[] getPrecedingSegment(int offset) {
        if (getText().length() <= 0) {
            return null;
        }
        if (offset >= getText().length()) {
            return null;
        }

        int scrollTop;
        try {
            LayoutNode2 layoutNode = this.node;
            if (layoutNode == null) {
                xj83H1q8CDS62EmXp5oY3eoTqbyBB.uLV3TDMlb2kGh1("node");
                throw null;
            }
            scrollTop = Math.round(layoutNode.getBounds().getHeight());
        } catch (IllegalStateException e) {
            return null;
        }
        int currentOffset = offset > 0 ? offset : 0;

        TextLayout layout = this.layoutResult;
        if (layout == null) {
            xj83H1q8CDS62EmXp5oY3eoTqbyBB.uLV3TDMlb2kGh1("layoutResult");
            throw null;
        }
        int lineForOffset = layout.getLineForOffset(currentOffset);
        TextLayout layout2 = this.layoutResult;

        if (layout2 == null) {
            xj83H1q8CDS62EmXp5oY3eoTqbyBB.uLV3TDMlb2kGh1("layoutResult");
            throw null;
        }
        // Vertical position one page below the current line
        float tdistance = layout2.lines.getLineTop(lineForOffset)
                + scrollTop;
        int originOffset;
        TextLayout linesLayout = this.layoutResult;
        if (linesLayout == null) {
            xj83H1q8CDS62EmXp5oY3eoTqbyBB.uLV3TDMlb2kGh1("layoutResult");
            throw null;
        }
        TextLines metrics = linesLayout.lines;
        // Below the last line's top, the line at that position is taken; otherwise lineCount is
        // used, so subtracting one selects the last line.
        if (tdistance < metrics.getLineTop(
                metrics.lineCount - 1)) {
            TextLayout layout3 = this.layoutResult;
            if (layout3 == null) {
                xj83H1q8CDS62EmXp5oY3eoTqbyBB.uLV3TDMlb2kGh1("layoutResult");
                throw null;
            }
            originOffset = layout3.lines.getLineForVerticalPosition(tdistance);
        } else {
            TextLayout layout4 = this.layoutResult;
            if (layout4 == null) {
                xj83H1q8CDS62EmXp5oY3eoTqbyBB.uLV3TDMlb2kGh1("layoutResult");
                throw null;
            }
            originOffset = layout4.lines.lineCount;
        }
        int currLine = originOffset - 1;

        int resetOffset = findBoundaryOffset(currLine, TextDirection.Ltr);

        // Adding one turns a last-character offset into the line's end offset.
        return getRange(currentOffset, resetOffset + 1);
    }


    public final int findBoundaryOffset(int lineNumber, TextDirection direction) {
        TextLayout layout4 = this.layoutResult;
        if (layout4 == null) {
            xj83H1q8CDS62EmXp5oY3eoTqbyBB.uLV3TDMlb2kGh1("layoutResult");
            throw null;
        }
        int lineStart = layout4.getLineStart(lineNumber);
        TextLayout layout5 = this.layoutResult;
        if (layout5 == null) {
            xj83H1q8CDS62EmXp5oY3eoTqbyBB.uLV3TDMlb2kGh1("layoutResult");
            throw null;
        }

        // Start of the line when its direction differs, otherwise its last character
        int offsetForBoundary = direction != layout5.getParagraphDirection(lineStart)
                ? layout5.getLineStart(lineNumber)
                : layout5.getLineEnd(lineNumber, false) - 1;
        return offsetForBoundary;
    }
}

package com.android.launcher3;

/**
 * Mutable layout cursor, changed in place during a layout pass; toString leaves out the three
 * boolean flags.
 */
public final class LayoutState {
    public boolean stopped;
    public int available;
    public int currentPosition;
    public int itemDirection;
    public int layoutDirection;
    public int startLine;
    public int endLine;
    public boolean preLayout;
    public boolean recycle;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LayoutState{mAvailable=");
        sb.append(this.available);
        sb.append(", mCurrentPosition=");
        sb.append(this.currentPosition);
        sb.append(", mItemDirection=");
        sb.append(this.itemDirection);
        sb.append(", mLayoutDirection=");
        sb.append(this.layoutDirection);
        sb.append(", mStartLine=");
        sb.append(this.startLine);
        sb.append(", mEndLine=");
        // Closes the text with the end line followed by '}'.
        return DrawingUtils.appendIntChar(sb, this.endLine, '}');
    }
}

package com.android.launcher3;

/**
 * Plain mutable holder and layout cursor, changed in place during a layout pass; fields start at
 * zero and false. toString leaves out the boolean flags.
 */
public final class LayoutState {
    public int index;
    public int priority;
    public boolean isActive;
    public boolean isLocked;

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
        sb.append(this.endLine);
        sb.append('}');
        return sb.toString();
    }
}

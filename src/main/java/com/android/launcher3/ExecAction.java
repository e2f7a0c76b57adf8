package com.android.launcher3;

/**
 * One instruction of an icon pack's shader ("exec" element of its shader XML, parsed by
 * LauncherUtils.parseExecXml; IconsHandler runs them). Field names are the ones IconsHandler reads.
 */
public final class ExecAction {
    /** 1 = W (write), 2 = M (multiply), 3 = D (divide), 4 = A (add), 5 = S (subtract). */
    public final int op;
    /** The channel set written: 1 = B, 2 = O. */
    public final int sourceKind;
    /** The channel written: 0 = A, 1 = R, 2 = G, 3 = B. */
    public final int targetIndex;
    /** The channel set read: 0 = I (the icon), 1 = B, 2 = O. */
    public final int source;
    /** What is read: 0 = the set's average, 1 = its averaged copy, 2 = one channel, 3 = the constant. */
    public final int target;
    /** The channel read when target is 2. */
    public final int sourceIndex;
    public final float constant;

    public ExecAction(int operation, int targetKind, int targetChannel, int sourceKind, int valueKind,
            int sourceChannel, float number) {
        this.op = operation;
        this.sourceKind = targetKind;
        this.targetIndex = targetChannel;
        this.source = sourceKind;
        this.target = valueKind;
        this.sourceIndex = sourceChannel;
        this.constant = number;
    }
}

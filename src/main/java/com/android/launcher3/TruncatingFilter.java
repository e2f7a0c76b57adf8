package com.android.launcher3;

/**
 * Keeps at most maxFrames frames of a stack trace: the first half and the last half, dropping the
 * middle.
 */
public final class TruncatingFilter implements StackTraceFilter {
    public final int maxFrames;

    public TruncatingFilter(int maxFrames) {
        this.maxFrames = maxFrames;
    }

    @Override
    public StackTraceElement[] filter(StackTraceElement[] stackTrace) {
        if (stackTrace.length <= maxFrames) {
            return stackTrace;
        }
        int head = maxFrames / 2;
        int tail = maxFrames - head;
        StackTraceElement[] result = new StackTraceElement[maxFrames];
        System.arraycopy(stackTrace, 0, result, 0, head);
        System.arraycopy(stackTrace, stackTrace.length - tail, result, head, tail);
        return result;
    }
}

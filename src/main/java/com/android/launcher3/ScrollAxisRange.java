package com.android.launcher3;

/**
 * Scroll position and its maximum, each held as a lambda and read on demand, plus a flag for
 * reversed direction.
 */
public final class ScrollAxisRange
{
    public final LambdaBase value;
    public final LambdaBase maxValue;
    public final boolean reverseScrolling;

    public ScrollAxisRange(final Action action, final Action action2, final boolean b) {
        this.value = (LambdaBase)action;
        this.maxValue = (LambdaBase)action2;
        this.reverseScrolling = b;
    }

    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("ScrollAxisRange(value=");
        // Calls the lambda each time, so the text shows current values rather than the ones at
        // construction.
        sb.append(((Number)((Action)this.value).getMin()).floatValue());
        sb.append(", maxValue=");
        sb.append(((Number)((Action)this.maxValue).getMin()).floatValue());
        sb.append(", reverseScrolling=");
        return DrawingUtils.appendBoolChar(sb, this.reverseScrolling, ')');
    }

    public final Action getMaxValue() {
        return (Action)this.maxValue;
    }
}

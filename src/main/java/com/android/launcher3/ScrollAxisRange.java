/*
 * Describes one scroll axis with two suppliers for the current and maximum positions, which are
 * evaluated each time they are read, plus a flag for reversed direction.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScrollAxisRange
{
    public final Lambda value;
    public final Lambda maxValue;
    public final boolean reverseScrolling;

    public ScrollAxisRange(final Function0 action, final Function0 action2, final boolean b) {
        this.value = (Lambda)action;
        this.maxValue = (Lambda)action2;
        this.reverseScrolling = b;
    }

    /**
     * Calls both suppliers, so the text shows their values at the moment of printing, such as
     * "ScrollAxisRange(value=0.0, maxValue=120.0, reverseScrolling=false)". Each supplier must
     * return a Number.
     */
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("ScrollAxisRange(value=");
        sb.append(((Number)((Function0)this.value).invoke()).floatValue());
        sb.append(", maxValue=");
        sb.append(((Number)((Function0)this.maxValue).invoke()).floatValue());
        sb.append(", reverseScrolling=");
        return ResultFormatter.appendBoolChar(sb, this.reverseScrolling, ')');
    }

    public final Function0 getMaxValue() {
        return (Function0)this.maxValue;
    }
}

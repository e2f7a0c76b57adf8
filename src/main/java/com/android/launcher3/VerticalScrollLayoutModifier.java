/*
 * Measures its child against constraints copied with Integer.MAX_VALUE, then reports a height
 * clamped to the incoming maximum and leaves placement to a MeasureBlock. Its four fields define
 * both equality and hash. Intrinsic sizes and flow wrapping delegate to ComposerHelper.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Intrinsics;

public final class VerticalScrollLayoutModifier implements Modifier {
    public final ScrollerPosition scrollerPosition;
    public final int cursorOffset;
    public final TransformedText transformedText;
    public final Function0 textLayoutResultProvider;

    // Constructor (4 params)
    public VerticalScrollLayoutModifier(ScrollerPosition scrollerPosition, int cursorOffset,
                                        TransformedText transformedText, Function0 textLayoutResultProvider) {
        this.scrollerPosition = scrollerPosition;
        this.cursorOffset = cursorOffset;
        this.transformedText = transformedText;
        this.textLayoutResultProvider = textLayoutResultProvider;
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int i) {
        return ComposerHelper.minIntrinsicWidth(this, intrinsicMeasureScope, measurable, i);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int i) {
        return ComposerHelper.maxIntrinsicWidth(this, intrinsicMeasureScope, measurable, i);
    }

    @Override
    public final boolean acceptBooleanVisitor(Callback visitor) {
        // The visitor must return a Boolean, because the result is cast and unboxed and any other
        // return type throws.
        return ((Boolean)visitor.invoke(this)).booleanValue();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VerticalScrollLayoutModifier)) return false;

        VerticalScrollLayoutModifier element = (VerticalScrollLayoutModifier) other;
        // All four fields are compared with the null-tolerant areEqual. These are the same fields
        // that hashCode combines, so equal modifiers hash equally.
        if (!Intrinsics.areEqual(this.scrollerPosition, element.scrollerPosition)) return false;
        if (this.cursorOffset != element.cursorOffset) return false;
        if (!Intrinsics.areEqual(this.transformedText, element.transformedText)) return false;
        if (!Intrinsics.areEqual(this.textLayoutResultProvider, element.textLayoutResultProvider)) return false;
        return true;
    }

    @Override
    public final LayoutStateHolder measure(MeasureScope measureScope, Measurable measurable, long jArg) {
        // The child is measured against a copy of jArg built with Integer.MAX_VALUE among its
        // arguments, not against jArg itself.
        SizedLayout sizedLayout = measurable.measure(IntervalList.copy(jArg, 0, 0, 0, Integer.MAX_VALUE, 7));
        // The reported height is the smaller of the child's bottom and the original maximum
        // height. A child 900 tall under a 300 maximum gives 300, while a child 120 tall gives
        // 120.
        int min = Math.min(sizedLayout.bottom, IntervalList.getMaxHeight(jArg));
        int right = sizedLayout.right;
        // MeasureBlock gets both the full child layout and the clamped height min. Layout then
        // reports the child's right as the width and min as the height.
        MeasureBlock block = new MeasureBlock(measureScope, this, sizedLayout, min, 6);
        return measureScope.layout(right, min, IntrinsicMode.EMPTY, block);
    }

    @Override
    public final int hashCode() {
        // With field hashes 1, 2 and 3 and cursorOffset 4, result is (1*31+4)*31 = 1085 and
        // result2 is (2+1085)*31 = 33697, so the method returns 3 + 33697 = 33700.
        int result = (this.scrollerPosition.hashCode() * 31 + this.cursorOffset) * 31;
        int result2 = (this.transformedText.hashCode() + result) * 31;
        return this.textLayoutResultProvider.hashCode() + result2;
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int i) {
        return ComposerHelper.maxIntrinsicHeight(this, intrinsicMeasureScope, measurable, i);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int i) {
        return ComposerHelper.minIntrinsicHeight(this, intrinsicMeasureScope, measurable, i);
    }

    @Override
    public final Object foldWith(Object accumulator, Combiner operation) {
        // Folding passes this modifier as the single element combined with the accumulator.
        return operation.combine(accumulator, this);
    }

    @Override
    public final Flow wrapWith(Flow flow) {
        return ComposerHelper.wrapWith(this, flow);
    }

    @Override
    public final String toString() {
        return "VerticalScrollLayoutModifier(scrollerPosition=" + this.scrollerPosition + ", cursorOffset=" + this.cursorOffset +
                ", transformedText=" + this.transformedText + ", textLayoutResultProvider=" + this.textLayoutResultProvider + ")";
    }
}

/*
 * Measure policy for a row. horizontalArrangement supplies the gap size, through getScrollFactor
 * converted to pixels, and the child positions; verticalAlignment takes part in equality and
 * hashing. measure unpacks the constraints and passes the work to
 * LayoutUtils.measureWeightedChildren, and layout wraps the measured children in a RowLayoutScope.
 * The four intrinsic methods share one weight rule: a child with normalized weight 0 keeps its own
 * size, a child with positive weight shares space in proportion to its weight, and (n-1) gaps are
 * added between n children.
 */
package com.android.launcher3;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RowMeasurePolicy implements LayoutNode, MeasurePolicy {
    public final ScrollDispatcher horizontalArrangement;
    public final Bias verticalAlignment;

    public RowMeasurePolicy(ScrollDispatcher horizontalArrangement, Bias verticalAlignment) {
        this.horizontalArrangement = horizontalArrangement;
        this.verticalAlignment = verticalAlignment;
    }

    /**
     * Child offsets come entirely from the arrangement. It receives the total size i, the child
     * sizes in iArr and the layout direction, and writes each child's position into outPosition.
     */
    @Override
    public final void placeChildren(int i, MeasureScope measureScope, int[] iArr, int[] outPosition) {
        this.horizontalArrangement.dispatchScroll(measureScope, i, iArr, measureScope.getLayoutDirection(), outPosition);
    }

    /**
     * Reads min and max width and height from the packed constraints and converts the gap to
     * pixels. measureWeightedChildren then measures every child into a new SizedLayout array of
     * the same length.
     */
    @Override
    public final LayoutStateHolder measure(final MeasureScope measureScope, List nodeCoordinates, long constraints) {
        return LayoutUtils.measureWeightedChildren(this, ConstraintsUtils.getMinWidth(constraints), ConstraintsUtils.getMaxWidth(constraints), ConstraintsUtils.getMinHeight(constraints), ConstraintsUtils.getMaxHeight(constraints), measureScope.toPx(this.horizontalArrangement.getScrollFactor()), measureScope, nodeCoordinates, new SizedLayout[nodeCoordinates.size()], nodeCoordinates.size());
    }

    @Override
    public final int minIntrinsicHeight(Event2 event2, List list, int i) {
        // Dereferences event2, so a null argument throws NullPointerException here.
        event2.getClass();
        int roundedPx = DrawingUtils.toRoundedPx(event2, this.horizontalArrangement.getScrollFactor());
        // With no children there is nothing to measure and no gaps, so the result is 0.
        if (list.isEmpty()) {
            return 0;
        }
        int i2 = 0;
        int i3 = 0;
        float f = 0.0f;
        for (int i4 = 0; i4 < list.size(); i4++) {
            Measurable measurable = (Measurable) list.get(i4);
            float normalizeWeight = BitUtils.normalizeWeight(BitUtils.getLayoutWeight(measurable));
            int minIntrinsicHeight = measurable.minIntrinsicHeight(i);
            // A weight-0 child adds its size directly. A weighted child needs size/weight per unit
            // of weight, and the largest unit is kept so that every weighted child fits. A
            // negative or NaN weight matches neither branch and adds nothing.
            if (normalizeWeight == 0.0f) {
                i2 += minIntrinsicHeight;
            } else if (normalizeWeight > 0.0f) {
                f += normalizeWeight;
                i3 = Math.max(i3, Math.round(minIntrinsicHeight / normalizeWeight));
            }
        }
        // Example: gap 8, one fixed child of 20, and children of weight 1 and weight 2 with sizes
        // 30 and 40. The unit is max(30, 20) = 30 and the total weight is 3, so the result is 90 +
        // 20 + 2*8 = 126.
        return ((Math.round(i3 * f) + i2) + ((list.size() - 1) * roundedPx));
    }

    /**
     * The width is read from the bottom field of the SizedLayout; getHeight pairs with it by
     * reading right.
     */
    @Override
    public final int getWidth(SizedLayout sizedLayout) {
        return sizedLayout.bottom;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity short-circuits to true. Otherwise both fields are compared with
        // Intrinsics.areEqual, which treats two nulls as equal.
        if (this != obj) {
            if (!(obj instanceof RowMeasurePolicy)) {
                return false;
            }
            RowMeasurePolicy rowMeasurePolicy = (RowMeasurePolicy) obj;
            if (!Intrinsics.areEqual((Object) this.horizontalArrangement, (Object) rowMeasurePolicy.horizontalArrangement)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.verticalAlignment, (Object) rowMeasurePolicy.verticalAlignment)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final long createConstraints(int i, int i2, int i3, boolean z) {
        int i4;
        int i5;
        if (!z) {
            return BuildersKt.packConstraints(i, i2, 0, i3);
        }
        int min = Math.min(i, 262142);
        if (i2 != Integer.MAX_VALUE) {
            i4 = Math.min(i2, 262142);
        } else {
            i4 = Integer.MAX_VALUE;
        }
        // computeSize takes the max bound, or the clamped min when the max is unbounded. Its
        // result caps a bounded i3, and its minimum with 0 becomes the third packed value.
        int computeSize = BuildersKt.computeSize(i4 == Integer.MAX_VALUE ? min : i4);
        if (i3 != Integer.MAX_VALUE) {
            i5 = Math.min(computeSize, i3);
        } else {
            i5 = Integer.MAX_VALUE;
        }
        return BuildersKt.packConstraints(min, i4, Math.min(computeSize, 0), i5);
    }

    @Override
    public final int hashCode() {
        // Combines the bias float bits with 31 times the arrangement hash. It dereferences
        // verticalAlignment, so a null alignment throws here even though equals accepts it.
        return Float.floatToIntBits(this.verticalAlignment.bias) + (this.horizontalArrangement.hashCode() * 31);
    }

    @Override
    public final int getHeight(SizedLayout sizedLayout) {
        return sizedLayout.right;
    }

    /**
     * Finds the largest minIntrinsicWidth among the children, given the size each one gets out of
     * i. Gaps are reserved first and capped at i. Each fixed child then takes its
     * minIntrinsicHeight at unlimited input, capped by what remains, and is queried with that
     * amount. The space still left is split by weight.
     */
    @Override
    public final int minIntrinsicWidth(Event2 event2, List list, int i) {
        int i2;
        event2.getClass();
        int roundedPx = DrawingUtils.toRoundedPx(event2, this.horizontalArrangement.getScrollFactor());
        if (list.isEmpty()) {
            return 0;
        }
        int i3 = i;
        int min = Math.min((list.size() - 1) * roundedPx, i3);
        int i4 = 0;
        int i5 = 0;
        float f = 0.0f;
        for (int i6 = 0; i6 < list.size(); i6++) {
            Measurable measurable = (Measurable) list.get(i6);
            float normalizeWeight = BitUtils.normalizeWeight(BitUtils.getLayoutWeight(measurable));
            if (normalizeWeight == 0.0f) {
                // If i is unbounded, the remaining space is unbounded too; otherwise it is
                // whatever the gaps and earlier fixed children have left.
                if (i3 == Integer.MAX_VALUE) {
                    i2 = i3;
                } else {
                    i2 = i3 - min;
                }
                int min2 = Math.min(measurable.minIntrinsicHeight(Integer.MAX_VALUE), i2);
                min += min2;
                i5 = Math.max(i5, measurable.minIntrinsicWidth(min2));
            } else if (normalizeWeight > 0.0f) {
                f += normalizeWeight;
            }
        }
        // Example: i=100, gap 10, fixed child A taking 30, and weights 1 and 3. Reserved space is
        // 20+30=50 and the unit is round(50/4)=13, so B is queried with 13 and C with 39. With
        // zero total weight the unit stays 0, and the loop below queries nobody.
        if (f != 0.0f) {
            if (i3 != Integer.MAX_VALUE) {
                i4 = Math.round(Math.max(i3 - min, 0) / f);
            } else {
                i4 = Integer.MAX_VALUE;
            }
        }
        for (int i7 = 0; i7 < list.size(); i7++) {
            Measurable measurable2 = (Measurable) list.get(i7);
            float normalizeWeight2 = BitUtils.normalizeWeight(BitUtils.getLayoutWeight(measurable2));
            if (normalizeWeight2 > 0.0f) {
                int i8 = Integer.MAX_VALUE;
                if (i4 != Integer.MAX_VALUE) {
                    // Each weighted child gets its weight's share of the unit. If the unit is
                    // unbounded, the child's input is unbounded too.
                    i8 = Math.round(((float) i4) * normalizeWeight2);
                }
                i5 = Math.max(i5, measurable2.minIntrinsicWidth(i8));
            }
        }
        return i5;
    }

    /**
     * Hands i and i2 to subcompose, with a RowLayoutScope that captures the measured children,
     * this policy, i2 and the positions array.
     */
    @Override
    public final LayoutStateHolder layout(SizedLayout[] sizedLayoutArr, MeasureScope measureScope, int[] iArr, int i, int i2) {
        return measureScope.subcompose(i, i2, SlotKind.measured, new RowLayoutScope(sizedLayoutArr, this, i2, iArr, 4));
    }

    @Override
    public final String toString() {
        return "RowMeasurePolicy(horizontalArrangement=" + this.horizontalArrangement + ", verticalAlignment=" + this.verticalAlignment + ')';
    }

    /**
     * Runs the same pass as minIntrinsicWidth, but queries each child's maxIntrinsicHeight at the
     * amount it gets. Fixed children are still sized by minIntrinsicHeight at unlimited input.
     */
    @Override
    public final int maxIntrinsicWidth(Event2 event2, List list, int i) {
        int i2;
        event2.getClass();
        int roundedPx = DrawingUtils.toRoundedPx(event2, this.horizontalArrangement.getScrollFactor());
        if (list.isEmpty()) {
            return 0;
        }
        int i3 = i;
        int min = Math.min((list.size() - 1) * roundedPx, i3);
        int i4 = 0;
        int i5 = 0;
        float f = 0.0f;
        for (int i6 = 0; i6 < list.size(); i6++) {
            Measurable measurable = (Measurable) list.get(i6);
            float normalizeWeight = BitUtils.normalizeWeight(BitUtils.getLayoutWeight(measurable));
            if (normalizeWeight == 0.0f) {
                if (i3 == Integer.MAX_VALUE) {
                    i2 = i3;
                } else {
                    i2 = i3 - min;
                }
                int min2 = Math.min(measurable.minIntrinsicHeight(Integer.MAX_VALUE), i2);
                min += min2;
                i5 = Math.max(i5, measurable.maxIntrinsicHeight(min2));
            } else if (normalizeWeight > 0.0f) {
                f += normalizeWeight;
            }
        }
        if (f != 0.0f) {
            if (i3 != Integer.MAX_VALUE) {
                i4 = Math.round(Math.max(i3 - min, 0) / f);
            } else {
                i4 = Integer.MAX_VALUE;
            }
        }
        for (int i7 = 0; i7 < list.size(); i7++) {
            Measurable measurable2 = (Measurable) list.get(i7);
            float normalizeWeight2 = BitUtils.normalizeWeight(BitUtils.getLayoutWeight(measurable2));
            if (normalizeWeight2 > 0.0f) {
                int i8 = Integer.MAX_VALUE;
                if (i4 != Integer.MAX_VALUE) {
                    i8 = Math.round(((float) i4) * normalizeWeight2);
                }
                i5 = Math.max(i5, measurable2.maxIntrinsicHeight(i8));
            }
        }
        return i5;
    }

    /**
     * Mirrors minIntrinsicHeight, using each child's maxIntrinsicWidth(i) in place of its
     * minIntrinsicHeight.
     */
    @Override
    public final int maxIntrinsicHeight(Event2 event2, List list, int i) {
        event2.getClass();
        int roundedPx = DrawingUtils.toRoundedPx(event2, this.horizontalArrangement.getScrollFactor());
        if (list.isEmpty()) {
            return 0;
        }
        int i2 = 0;
        int i3 = 0;
        float f = 0.0f;
        for (int i4 = 0; i4 < list.size(); i4++) {
            Measurable measurable = (Measurable) list.get(i4);
            float normalizeWeight = BitUtils.normalizeWeight(BitUtils.getLayoutWeight(measurable));
            int maxIntrinsicWidth = measurable.maxIntrinsicWidth(i);
            if (normalizeWeight == 0.0f) {
                i2 += maxIntrinsicWidth;
            } else if (normalizeWeight > 0.0f) {
                f += normalizeWeight;
                i3 = Math.max(i3, Math.round(maxIntrinsicWidth / normalizeWeight));
            }
        }
        return ((Math.round(i3 * f) + i2) + ((list.size() - 1) * roundedPx));
    }
}

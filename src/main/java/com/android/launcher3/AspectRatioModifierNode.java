/*
 * Measures a single child at the width-to-height ratio given by ratioWidth and ratioHeight. The
 * incoming constraints are clamped to the ratio and turned into exact width and height
 * constraints, and the child is measured with them. The child's measured right and bottom then
 * become this node's size. Intrinsic size queries go to ComposerHelper along with this node.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;

public final class AspectRatioModifierNode extends BaseRenderNode implements LayoutModifier {
    public int ratioWidth;
    public int ratioHeight;

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long j) {
        Intrinsics.checkNotNullParameter(measurable, "measurable");
        // constrain holds width in the upper 32 bits and height in the lower 32, read back below
        // with a shift and a mask. When only width is unbounded, width is kept and height becomes
        // width * ratioHeight / ratioWidth, so 200 at 4:3 gives 150 with truncating division. When
        // only height is unbounded, width becomes height * ratioWidth / ratioHeight. Otherwise
        // both clamped values are used as they are. A zero ratio field in either derived branch
        // throws ArithmeticException.
        long constrain = BuildersKt.constrain(j, ArgumentChecks.ratio(this.ratioWidth, this.ratioHeight));
        // When only one dimension is unbounded, derive it from the bounded one using the ratio.
        long size = IntervalList.extractWidth(j) == Integer.MAX_VALUE && IntervalList.extractHeight(j) != Integer.MAX_VALUE ? BuildersKt.packSize((int) (constrain >> 32), (int) (constrain >> 32), (int) (((int) (constrain >> 32)) * this.ratioHeight / this.ratioWidth), (int) (((int) (constrain >> 32)) * this.ratioHeight / this.ratioWidth)) : (IntervalList.extractHeight(j) != Integer.MAX_VALUE || IntervalList.extractWidth(j) == Integer.MAX_VALUE) ? BuildersKt.packSize((int) (constrain >> 32), (int) (constrain >> 32), (int) (constrain & 4294967295L), (int) (constrain & 4294967295L)) : BuildersKt.packSize((int) (((int) (constrain & 4294967295L)) * this.ratioWidth / this.ratioHeight), (int) (((int) (constrain & 4294967295L)) * this.ratioWidth / this.ratioHeight), (int) (constrain & 4294967295L), (int) (constrain & 4294967295L));
        final SizedLayout layout = measurable.measure(size);
        return measureScope.layout(layout.right, layout.bottom, Alignment.Start, new PlaceableLayoutLambda(layout, 7));
    }

    @Override
    public int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int i) {
        return ComposerHelper.minWidthOf(this, intrinsicMeasureScope, measurable, i);
    }

    @Override
    public int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int i) {
        return ComposerHelper.maxWidthOf(this, intrinsicMeasureScope, measurable, i);
    }

    @Override
    public int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int i) {
        return ComposerHelper.minHeightOf(this, intrinsicMeasureScope, measurable, i);
    }

    @Override
    public int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int i) {
        return ComposerHelper.maxHeightOf(this, intrinsicMeasureScope, measurable, i);
    }
}

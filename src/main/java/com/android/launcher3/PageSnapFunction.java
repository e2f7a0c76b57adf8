/*
 * Picks the snap target for a paged list from a fling velocity and two candidate offsets. invoke
 * reads the held LazyValueSpec's layout to learn whether it sits at the scroll start, and it
 * computes the current offset in pages and that offset's fractional part. A slow fling chooses
 * between the candidates by that fraction, then by a snap distance, then by which candidate is
 * closer to zero. A fast fling chooses by the sign of the velocity.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.unit.LayoutDirection;

public final class PageSnapFunction extends Lambda implements Function3 {
    public final LazyValueSpec heightMeasure;
    public final float thresholdFraction;
    public final LayoutDirection widthMeasure;

    public PageSnapFunction(LazyValueSpec heightMeasure, LayoutDirection widthMeasure, float thresholdFraction) {
        super(3);
        this.heightMeasure = heightMeasure;
        this.widthMeasure = widthMeasure;
        this.thresholdFraction = thresholdFraction;
    }

    @Override
    public final Object invoke(Object velocityValue, Object firstValue, Object secondValue) {
        float velocity = ((Number) velocityValue).floatValue();
        float firstTarget = ((Number) firstValue).floatValue();
        float secondTarget = ((Number) secondValue).floatValue();
        CoroutineRunner lazyValueSpec = this.heightMeasure;
        boolean atStart;

        if (lazyValueSpec.getLayoutInfo().orientation == ConfigHolder.Vertical) {
            atStart = FontHelper.isAtScrollStart(lazyValueSpec);
        } else {
            // Horizontal layouts other than left-to-right invert the start test, because their
            // scroll axis runs the other way.
            atStart = widthMeasure != LayoutDirection.Ltr ? (!FontHelper.isAtScrollStart(lazyValueSpec)) : FontHelper.isAtScrollStart(lazyValueSpec);
        }
        int pageSize = lazyValueSpec.getLayoutInfo().pageSize;
        float pageOffset;
        // A page size of zero would divide by zero, so the offset is taken as 0 pages.
        if (pageSize == 0) {
            pageOffset = 0.0f;
        } else {
            pageOffset = FontHelper.measureMainAxis(lazyValueSpec) / pageSize;
        }
        // Keeps only the part after the decimal point, truncating toward zero, so 2.3 gives 0.3
        // and -1.4 gives -0.4. The comparison below therefore uses Math.abs.
        float fraction = pageOffset - ((float) ((int) pageOffset));
        // 0: below the fling velocity threshold, 1: positive fling, 2: negative fling
        int direction = Math.abs(velocity) < lazyValueSpec.density.toPx(MinFlingVelocity.VALUE) ? 0 : velocity > 0.0f ? 1 : 2;
        if (direction == 0) {
            boolean useSecond;
            // For example, with thresholdFraction 0.5 and an offset of 2.7 pages, 0.7 exceeds the
            // threshold and the choice follows atStart.
            if (Math.abs(fraction) > thresholdFraction) {
                useSecond = atStart;
            } else if (Math.abs(pageOffset) >= Math.abs(Math.min(lazyValueSpec.density.toPx(SnapDistance.VALUE), lazyValueSpec.getPageExtent() / 2.0f) / lazyValueSpec.getPageExtent())) {
                useSecond = !atStart;
            } else {
                // As a last resort, the first candidate is kept only when it is strictly closer to
                // zero, and a tie goes to the second.
                useSecond = !(Math.abs(firstTarget) < Math.abs(secondTarget));
            }
            if (useSecond) {
                firstTarget = secondTarget;
            }
        } else if (direction == 1) {
            // A fast fling with positive velocity takes the second candidate. A negative one
            // matches direction 2 and keeps the first.
            firstTarget = secondTarget;
        } else if (direction != 2) {
            firstTarget = 0.0f;
        }
        return firstTarget;
    }
}

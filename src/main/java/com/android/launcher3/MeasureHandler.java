/*
 * Layout measurement contract. Each intrinsic query fixes one dimension and returns the other, and
 * measure produces a layout state from the measurables and a constraints value.
 */
package com.android.launcher3;

import java.util.List;

public interface MeasureHandler {
    int maxIntrinsicHeight(IntrinsicContext context, List measurables, int width);

    int maxIntrinsicWidth(IntrinsicContext context, List measurables, int height);

    int minIntrinsicHeight(IntrinsicContext context, List measurables, int width);

    int minIntrinsicWidth(IntrinsicContext context, List measurables, int height);

    LayoutStateHolder measure(MeasureContext context, List measurables, long constraints);
}

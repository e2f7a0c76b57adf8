/*
 * Declares the layout hooks an implementer supplies: one measure pass that turns packed
 * constraints and a measurable into a result holder, plus min and max intrinsic size queries along
 * each axis.
 */
package com.android.launcher3;

public interface DimensionSource extends ConfigMarker {
   int maxIntrinsicHeight(IntrinsicScope scope, Measurable measurable, int width);

   int maxIntrinsicWidth(IntrinsicScope scope, Measurable measurable, int height);

   LayoutStateHolder measure(MeasureScope scope, Measurable measurable, long constraints);

   int minIntrinsicHeight(IntrinsicScope scope, Measurable measurable, int width);

   int minIntrinsicWidth(IntrinsicScope scope, Measurable measurable, int height);
}

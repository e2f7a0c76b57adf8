/*
 * Measure node that lays out a single child at exactly its measured size and forwards all four
 * intrinsic-size queries unchanged to IntrinsicsHelper, passing itself as the node.
 */
package com.android.launcher3;

public final class DelegatingLayoutMeasurer extends BaseRenderNode implements MeasureNode {
   public PlaceholderSpec placeholderSpec;
   public boolean hasPlaceholder;

   @Override
   public final int minIntrinsicHeight(IntrinsicScope scope, MeasurableChild measurable, int width) {
      return IntrinsicsHelper.minHeight(this, scope, measurable, width);
   }

   @Override
   public final int minIntrinsicWidth(IntrinsicScope scope, MeasurableChild measurable, int height) {
      return IntrinsicsHelper.minWidth(this, scope, measurable, height);
   }

   @Override
   public final LayoutResult buildPlaceholder(final LayoutScope scope, MeasurableChild measurable, long constraints) {
      final MeasuredItem placeable = measurable.measure(constraints);
      // Layout width and height are the placeable's right and bottom, with no alignment lines;
      // placement is deferred to a PlacementCallback that holds this node, the scope and the
      // placeable.
      return scope.layout(placeable.right, placeable.bottom, EmptyLineMap.INSTANCE, new PlacementCallback(this, scope, placeable, 11));
   }

   @Override
   public final int maxIntrinsicWidth(IntrinsicScope scope, MeasurableChild measurable, int height) {
      return IntrinsicsHelper.maxWidth(this, scope, measurable, height);
   }

   @Override
   public final int maxIntrinsicHeight(IntrinsicScope scope, MeasurableChild measurable, int width) {
      return IntrinsicsHelper.maxHeight(this, scope, measurable, width);
   }
}

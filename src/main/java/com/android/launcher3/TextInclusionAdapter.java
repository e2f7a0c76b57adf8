/*
 * Adapts a Kotlin two-argument function to Layout.TextInclusionStrategy by passing both rectangles
 * to it and unboxing its Boolean result.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function2;

import android.graphics.RectF;
import android.text.Layout;

public final class TextInclusionAdapter implements Layout.TextInclusionStrategy {
   public final Function2 delegate;

   public TextInclusionAdapter(Function2 delegate) {
      this.delegate = delegate;
   }

   @Override
   public final boolean isSegmentInside(RectF lhs, RectF rhs) {
      // A null or non-Boolean result fails in the cast or the unboxing.
      return (Boolean)this.delegate.invoke(lhs, rhs);
   }
}

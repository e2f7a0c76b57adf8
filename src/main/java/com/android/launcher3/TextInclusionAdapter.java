package com.android.launcher3;

import android.graphics.RectF;
import android.text.Layout;

public final class TextInclusionAdapter implements Layout.TextInclusionStrategy {
   public final TwoArgFunction delegate;

   public TextInclusionAdapter(TwoArgFunction delegate) {
      this.delegate = delegate;
   }

   @Override
   public final boolean isSegmentInside(RectF lhs, RectF rhs) {
      return (Boolean)this.delegate.combine(lhs, rhs);
   }
}

/*
 * Singleton that passes a ViewConfiguration to HandwritingGestures and returns its line margin and
 * slop as fling and touch slop.
 */
package com.android.launcher3;

import android.view.ViewConfiguration;

public final class ViewConfigurationHelper {
   public static final ViewConfigurationHelper instance = new ViewConfigurationHelper();

   public final float getFlingSlop(ViewConfiguration configuration) {
      return HandwritingGestures.getHandwritingGestureLineMargin(configuration);
   }

   public final float getTouchSlop(ViewConfiguration configuration) {
      return HandwritingGestures.getHandwritingSlop(configuration);
   }
}

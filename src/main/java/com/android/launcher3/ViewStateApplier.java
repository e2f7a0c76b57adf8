/*
 * A singleton that sets an int state and then a boolean state on a view through ViewStateHelper,
 * in that order.
 */
package com.android.launcher3;

import android.view.View;

public final class ViewStateApplier {
   public static final ViewStateApplier INSTANCE = new ViewStateApplier();

   public final void applyViewState(View view, int value, boolean flag) {
      ViewStateHelper.setIntState(view, value);
      ViewStateHelper.setBooleanState(view, flag);
   }
}

/*
 * A FrameLayout made for AppLaunchActivity with a fixed mode. As a ViewBinder, it sets the target
 * spec's container to 7 and copies the mode into spec.flags when the mode is non-negative, and
 * sets the container to 8 otherwise.
 */
package com.android.launcher3;

import android.view.View;
import android.widget.FrameLayout;

import projekt.launcher.activities.google.AppLaunchActivity;

public final class LaunchFrameLayout extends FrameLayout implements ViewBinder {
   public final int mode;

   public LaunchFrameLayout(AppLaunchActivity activity, int mode) {
      super(activity);
      this.mode = mode;
   }

   @Override
   public final void bindView(View view, ItemInfo info, WidgetItemInfo spec, WidgetItemInfo targetSpec) {
      int mode = this.mode;
      if (mode >= 0) {
         targetSpec.container = 7;
         spec.flags = mode;
      } else {
         targetSpec.container = 8;
      }
   }
}

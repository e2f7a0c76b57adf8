/*
 * Stateless singleton that sets a view's pointer icon from a config: a TypedPointerIcon selects a
 * system icon by its iconType, and any other config gets the default icon.
 */
package com.android.launcher3;

import android.content.Context;
import android.view.PointerIcon;
import android.view.View;

/**
 * Applies a pointer icon config description to the given view.
 */
public final class PointerIconApplier {
   public static final PointerIconApplier INSTANCE = new PointerIconApplier();


   public final void applyPointerIcon(View view, PointerIconConfig pointerIconConfig) {
      PointerIcon icon;
      if(pointerIconConfig instanceof TypedPointerIcon) {
         Context context = view.getContext();
         int iconType = ((TypedPointerIcon)pointerIconConfig).iconType;
         icon = AnimationTimer.getSystemIcon(context, iconType);
      } else {
         icon = AnimationTimer.getDefaultIcon(view.getContext());
      }

      // The setter runs only when the view's current icon differs, which avoids redundant updates.
      if(!ObjectChecks.areEqual(AnimationTimer.getPointerIcon(view), icon)) {
         AnimationTimer.setPointerIcon(view, icon);
      }
   }
}

/*
 * Builds two shared style defaults once at class load and exposes them through static fields and a
 * getter.
 */
package com.android.launcher3;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class DefaultStyles {
   public static final LocalDefaults defaultStyle;
   public static final ShadowStyle defaultShadow;

   static {
      LayoutDirection2 direction = LayoutDirection2.PROVIDER_17;
      // With structural equality, a write equal to the current value is not treated as a change.
      SnapshotMutationPolicy dispatcher = SnapshotStateKt.structuralEqualityPolicy();
      defaultStyle = new LocalDefaults(direction, dispatcher);
      long color = ColorFactory.create(4282550004L);
      defaultShadow = new ShadowStyle(color, DrawListener.shadow(color, 0.4F, 0.0F, 0.0F, 0.0F, 14));
   }

   public static final LocalDefaults getDefaultStyle() {
      return defaultStyle;
   }
}

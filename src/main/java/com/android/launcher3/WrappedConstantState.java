/*
 * Wraps a Drawable.ConstantState so that each drawable it creates is a CompatVectorDrawable
 * delegating to a VectorDrawable built by the wrapped state. Theme and configuration queries pass
 * straight through to the wrapped state. Each newDrawable overload forwards its resources and
 * theme unchanged.
 */
package com.android.launcher3;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

public final class WrappedConstantState extends Drawable.ConstantState {
   public final Drawable.ConstantState wrappedState;

   public WrappedConstantState(Drawable.ConstantState wrappedState) {
      this.wrappedState = wrappedState;
   }

   @Override
   public final boolean canApplyTheme() {
      return this.wrappedState.canApplyTheme();
   }

   @Override
   public int getChangingConfigurations() {
      // Reporting the wrapped mask means copies react to the same configuration changes as the
      // original.
      return this.wrappedState.getChangingConfigurations();
   }

   // Each new drawable delegates to a fresh VectorDrawable built from the wrapped state.
   @Override
   public final Drawable newDrawable() {
      DelegateDrawable drawable = new CompatVectorDrawable();
      // The cast requires the wrapped state to produce VectorDrawables; any other drawable type
      // throws ClassCastException here.
      drawable.delegateDrawable = (VectorDrawable)this.wrappedState.newDrawable();
      return drawable;
   }

   @Override
   public final Drawable newDrawable(Resources resources) {
      DelegateDrawable drawable = new CompatVectorDrawable();
      drawable.delegateDrawable = (VectorDrawable)this.wrappedState.newDrawable(resources);
      return drawable;
   }

   @Override
   public final Drawable newDrawable(Resources resources, Resources.Theme theme) {
      DelegateDrawable drawable = new CompatVectorDrawable();
      drawable.delegateDrawable = (VectorDrawable)this.wrappedState.newDrawable(resources, theme);
      return drawable;
   }
}

/*
 * When an animation ends, finishes the view's transition in its parent, optionally applies the
 * layer's state to the view's visibility, and then runs the callback.
 */
package com.android.launcher3;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

public final class ViewRemovalListener extends AnimatorListenerAdapter {
   public final ViewGroup parent;
   public final View view;
   public final boolean removeView;
   public final ReceiverGroup layer;
   public final TransitionCallback callback;

   public ViewRemovalListener(ViewGroup parent, View view, boolean removeView, ReceiverGroup layer, TransitionCallback callback) {
      super();
      this.parent = parent;
      this.view = view;
      this.removeView = removeView;
      this.layer = layer;
      this.callback = callback;
   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      // The callback below runs on every animation end, whether or not removeView is set.
      this.parent.endViewTransition(this.view);
      if (this.removeView) {
         View view = this.view;
         SpecialEffectsUtils.setFragmentViewVisibility(view, this.layer.state);
      }

      this.callback.run();
   }
}

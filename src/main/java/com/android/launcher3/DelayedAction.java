package com.android.launcher3;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

import com.android.launcher3.views.OptionsPopupView;

/**
 * A posted view action: kind 2 opens the system settings (the drawer scrim's accessibility action,
 * AccessibilityTouchHelper), kind 4 shows the soft keyboard for the view, any other kind shows it as
 * an implicit request. (Kinds 0, 1 and 3 moved out verbatim to DelayedActionKinds.)
 */
public final class DelayedAction implements Runnable {
   public final int type;
   public final View view;

   public DelayedAction(View view, int type) {
      this.type = type;
      this.view = view;
   }

   @Override
   public final void run() {
      View view = this.view;
      // Type selects one fixed action on the view.
      switch (this.type) {
      case 2: {
         int flags = OptionsPopupView.sPopupFlags;
         // Opens the system settings screen.
         BaseLauncherActivity.fromContext(view.getContext())
               .startActivity(new Intent("android.settings.SETTINGS"));
         return;
      }
      case 4: {
         ((InputMethodManager) view.getContext().getSystemService("input_method"))
               .showSoftInput(view, 0);
         return;
      }
      default: {
         ContextCompat.getSystemService(view.getContext(),
               InputMethodManager.class).showSoftInput(view, 1);
         return;
      }
      }
   }
}

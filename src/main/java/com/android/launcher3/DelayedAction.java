package com.android.launcher3;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.android.launcher3.dragndrop.DragLayer;
import com.android.launcher3.views.OptionsPopupView;

import java.util.List;

import projekt.launcher.R;
import projekt.launcher.activities.SettingsActivity;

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
      case 0: {
         ActivityUtils target = (ActivityUtils) view;
         // Pending is cleared only when it is set.
         if (target.pending) {
            target.setPending(false);
         }
         return;
      }
      case 1: {
         List list = DragLayer.sItems;
         // Shows the view and, if present, its folder name label.
         view.setVisibility(0);
         View name = view.findViewById(R.id.folder_icon_name);
         if (name != null) {
            name.setVisibility(0);
         }
         return;
      }
      case 2: {
         int flags = OptionsPopupView.sPopupFlags;
         // Opens the system settings screen.
         ActivityLookup.fromContext(view.getContext())
               .startActivity(new Intent("android.settings.SETTINGS"));
         return;
      }
      case 3: {
         int flags = OptionsPopupView.sPopupFlags;
         // Opens the launcher's own SettingsActivity with the given launch flags.
         ActivityLookup.fromContext(view.getContext())
               .startActivity(new Intent(view.getContext(), SettingsActivity.class)
               .addFlags(270532608));
         return;
      }
      case 4: {
         ((InputMethodManager) view.getContext().getSystemService("input_method"))
               .showSoftInput(view, 0);
         return;
      }
      default: {
         ((InputMethodManager) ServiceLookup.getSystemService(view.getContext(),
               InputMethodManager.class)).showSoftInput(view, 1);
         return;
      }
      }
   }
}

package com.android.launcher3;

import android.content.Intent;
import android.view.View;

import com.android.launcher3.dragndrop.DragLayer;
import com.android.launcher3.views.OptionsPopupView;

import java.util.List;

import projekt.launcher.R;
import projekt.launcher.activities.SettingsActivity;

/**
 * DelayedAction's kinds 0, 1 and 3, moved out verbatim so that DelayedAction (kinds 4 and 5, the soft
 * keyboard; kind 2, the system settings, which AccessibilityTouchHelper creates) compiles. Nothing
 * creates any of them, and their pieces stand nowhere: kind 0 casts its view to ActivityUtils, a view
 * with pending/setPending that no built view is; kind 1 reads DragLayer.sItems, a static field that no
 * built DragLayer has and no code fills; ActivityLookup is BaseLauncherActivity.
 * Stays on the left-out list.
 */
public final class DelayedActionKinds implements Runnable {
   public final int type;
   public final View view;

   public DelayedActionKinds(View view, int type) {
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
      case 3: {
         int flags = OptionsPopupView.sPopupFlags;
         // Opens the launcher's own SettingsActivity with the given launch flags.
         ActivityLookup.fromContext(view.getContext())
               .startActivity(new Intent(view.getContext(), SettingsActivity.class)
               .addFlags(270532608));
         return;
      }
      }
   }
}

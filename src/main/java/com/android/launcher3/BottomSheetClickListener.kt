/*
 * Opens a bottom sheet for one launcher item when a view is clicked: kind 0 inflates the app info
 * sheet, 1 the edit sheet and any other value the widgets sheet. Each branch inflates its layout
 * against the drag layer without attaching it, then hands the item info to the sheet through
 * bindItemInfo.
 */
package com.android.launcher3

import android.view.View
import com.android.launcher3.widget.WidgetsBottomSheet
import projekt.launcher.R
import projekt.launcher.views.AppInfoBottomSheet
import projekt.launcher.views.EditBottomSheet

internal class BottomSheetClickListener(
   private val launcher: Launcher,
   private val itemInfo: ItemInfo,
   private val kind: Int
) : View.OnClickListener {
   override fun onClick(view: View) = when (kind) {
      0 -> {
         // Every branch first closes the open floating views, with the flag set to true, before it
         // creates the new sheet.
         AbstractFloatingView.closeAllOpenViews(launcher, true)
         val sheet = launcher.layoutInflater
            .inflate(R.layout.app_info_bottom_sheet, launcher.dragLayer, false) as AppInfoBottomSheet
         sheet.bindItemInfo(itemInfo)
      }
      1 -> {
         AbstractFloatingView.closeAllOpenViews(launcher, true)
         val sheet = launcher.layoutInflater
            .inflate(R.layout.app_edit_bottom_sheet, launcher.dragLayer, false) as EditBottomSheet
         sheet.bindItemInfo(itemInfo)
      }
      else -> {
         AbstractFloatingView.closeAllOpenViews(launcher, true)
         val sheet = launcher.layoutInflater
            .inflate(R.layout.widgets_bottom_sheet, launcher.dragLayer, false) as WidgetsBottomSheet
         sheet.bindItemInfo(itemInfo)
         // Only the widgets branch logs a user action, and it passes the clicked view.
         launcher.userEventDispatcher.logAction(0, 2, view, -1)
      }
   }
}

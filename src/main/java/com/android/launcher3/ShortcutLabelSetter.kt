/*
 * Resets an item's custom icon and label when invoked, then closes the edit sheet. Shortcuts have
 * their stored icon and icon-pack names cleared, while other items have their package and user
 * refreshed through the sheet's holder.
 */
package com.android.launcher3

import android.content.pm.LauncherActivityInfo
import projekt.launcher.views.EditBottomSheet

class ShortcutLabelSetter(
    val isShortcut: Boolean,
    val item: ItemInfo,
    val title: ShortcutLabelUpdater,
    val activityInfo: LauncherActivityInfo?,
    val sheet: EditBottomSheet
) : () -> Unit {

    override fun invoke() {
        if (isShortcut) {
            val shortcutInfo = item as ShortcutInfo
            AppComponentProvider.getInstance().componentsHolder.updateIcon(shortcutInfo, null)
            shortcutInfo.update(null, "iconName")
            shortcutInfo.update(null, "iconPackName")
            val label = if (item is ShortcutInfo) {
                when (item.itemType) {
                    // Item types 6 and 1 take the shortcut's original title. Any other type falls
                    // back to the activity label.
                    6, 1 -> shortcutInfo.originalTitle
                    else -> activityInfo?.label
                }
            } else {
                activityInfo?.label
            }.toString()
            title.invoke(label)
        } else {
            sheet.holder.updatePackageUser(sheet.componentName?.packageName, item.user)
            title.invoke(activityInfo?.label.toString())
        }
        sheet.pendingUpdate = true
        sheet.pendingRefresh = true
        sheet.close(true)
    }
}

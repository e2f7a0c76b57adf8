// Moved out of the fused file PackageObserverRegistry.kt, verbatim, inside a holder object.
// What it copies: mainAxisDelta / isDeltaAlignedWithDirection are copied Compose-foundation drag internals
// (DragState, OffsetMath: no such class in the project or the library); createPopupUpdateTask builds Launcher3's
// popup update task (PopupContainerWithArrow, LauncherActivityContext, PopupUpdateTask: none exists in the project).
// Why it stays out: nothing in the project (Java or Kotlin) calls these functions and their pieces exist nowhere,
// so this file stays on the left-out list while PackageObserverRegistry.kt compiles without them.
package com.android.launcher3

import android.content.ComponentName
import android.os.Handler
import android.os.UserHandle
import androidx.compose.foundation.gestures.Orientation as ScrollOrientation
import com.android.launcher3.ItemInfo as LauncherItemInfo
import com.android.launcher3.popup.PopupContainerWithArrow

object PackageObserverRegistryLeftOut {
        // Picks the delta component along the configured scroll axis: x for Horizontal, y for
        // anything else.
        @JvmStatic
        fun mainAxisDelta(state: DragState): Float =
            if (state.getConfig().orientation == ScrollOrientation.Horizontal) OffsetMath.getX(state.getDelta())
            else OffsetMath.getY(state.getDelta())

        @JvmStatic
        fun createPopupUpdateTask(context: LauncherActivityContext, itemInfo: LauncherItemInfo, uiHandler: Handler,
                container: PopupContainerWithArrow<*>, list: List<*>, itemList: ArrayList<*>, shortcutList: List<*>,
                flag: Boolean): PopupUpdateTask {
            val name: ComponentName? = itemInfo.getTargetComponent()
            val user: UserHandle? = itemInfo.user
            return PopupUpdateTask(shortcutList, context, uiHandler, container, name, list, user, flag, itemList, itemInfo)
        }

        // A zero delta counts as non-positive. It is therefore aligned only when the direction is
        // not reversed.
        @JvmStatic
        fun isDeltaAlignedWithDirection(state: DragState): Boolean {
            val reverse = state.getConfig().reverseDirection
            val positive = mainAxisDelta(state) > 0.0f
            return (positive && reverse) || (!(mainAxisDelta(state) > 0.0f) && !reverse)
        }
}

/*
 * Provides a launcher bottom sheet for editing the title and icon of an app shortcut or a folder.
 * bindItemInfo or bindFolder records the item, builds a preview drawable and the label and icon
 * callbacks, and hands them to a Compose BottomSheetContent inside the main_view ComposeView. The
 * pendingUpdate and pendingRefresh flags decide whether refreshPackage pushes the stored package
 * and user to the components holder. Closing the sheet also hides the soft keyboard, and back
 * presses go to the hosting Launcher's dispatcher.
 */
package projekt.launcher.views

import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.LauncherActivityInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.UserHandle
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.compose.ui.platform.ComposeView
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

import com.android.launcher3.BottomSheetContent
import com.android.launcher3.EditSheetContent
import androidx.compose.runtime.Composer
import com.android.launcher3.AppComponentProvider
import com.android.launcher3.DispatchLambda
import com.android.launcher3.DispatchTask
import com.android.launcher3.FolderCallback
import com.android.launcher3.FolderInfo
import com.android.launcher3.IconApplier
import com.android.launcher3.IconPackLoader
import com.android.launcher3.IconsHandler
import com.android.launcher3.ItemInfo
import com.android.launcher3.ItemInfoWithIcon
import com.android.launcher3.Launcher as LauncherActivityHost
import com.android.launcher3.LauncherComponentsHolder
import com.android.launcher3.ShortcutInfo
import com.android.launcher3.ShortcutLabelSetter
import com.android.launcher3.ShortcutLabelUpdater
import com.android.launcher3.compat.LauncherAppsCompat
import com.android.launcher3.folder.FolderIcon
import com.android.launcher3.widget.WidgetsBottomSheet

import projekt.launcher.R

class EditBottomSheet(
    context: Context,
    attrs: AttributeSet,
) : WidgetsBottomSheet(context, attrs, 0) {

    @JvmField
    var componentName: ComponentName? = null
    @JvmField
    var user: UserHandle? = null
    /**
     * If either this flag or pendingRefresh is true, refreshPackage updates the holder. setPending
     * writes only this flag.
     */
    @JvmField
    var pendingUpdate: Boolean = false
    @JvmField
    var pendingRefresh: Boolean = false
    @JvmField
    val widgetModel: IconsHandler = AppComponentProvider.getInstance(context).iconsHandler
    @JvmField
    val holder = AppComponentProvider.getInstance(context).componentsHolder

    /** Marks the sheet's package for a refresh when the sheet closes (refreshPackage). */
    fun setPending(pending: Boolean) {
        pendingUpdate = pending
    }

    override fun onInitialLayoutDone() {}

    override fun bindItemInfo(itemInfo: ItemInfo) {
        super.bindItemInfo(itemInfo)

        // When the item has no target component, the method returns before the assignment, so
        // componentName and user keep their values from any earlier bind.
        componentName = itemInfo.targetComponent ?: return
        user = itemInfo.user

        // Shortcuts outside drawer folders count as editing. The icon-pack list is hidden for
        // them, and the same flag goes to the label and icon helpers.
        val isEditing = itemInfo is ShortcutInfo && !itemInfo.isDrawerFolder
        // A missing intent closes the sheet through close(false) and ends binding, because close
        // returns Unit.
        val intent = itemInfo.intent ?: return close(false)
        IconPackLoader.ensureLoaded(context)
        val activity: LauncherActivityInfo? = LauncherAppsCompat.getInstance(
            context,
        ).resolveActivity(intent, itemInfo.user)
        val labelUpdater = ShortcutLabelUpdater(
            0, itemInfo, this, isEditing
        )
        val title = itemInfo.title.toString()
        // The cast throws ClassCastException for items that are not ItemInfoWithIcon, so only
        // icon-bearing items can be bound here.
        val icon = BitmapDrawable(
            context.resources, (itemInfo as ItemInfoWithIcon).iconBitmap
        )
        val iconApplier = IconApplier(this, itemInfo, isEditing)
        val labelSetter = ShortcutLabelSetter(isEditing, itemInfo, labelUpdater, activity, this)

        findViewById<ComposeView>(R.id.main_view)!!
            .let { EditSheetContent.setContent(it) { composer: Composer, _: Int ->
                BottomSheetContent(
                    shortcutLabelUpdater = labelUpdater,
                    activity = this,
                    title = title,
                    icon = icon,
                    shortcutLabelSetter = labelSetter,
                    showIconPacks = !isEditing,
                    iconApplier = iconApplier,
                    composer = composer,
                )
            }
            }
    }

    /**
     * This calls super.bindItemInfo rather than this class's override, so componentName and user
     * are never set by a folder bind, and refreshPackage cannot act on a folder alone.
     */
    fun bindFolder(folderInfo: FolderInfo, folderIcon: FolderIcon) {
        super.bindItemInfo(folderInfo)
        // Without a custom icon, render the folder icon without its name as the preview.
        val previewBitmap = folderInfo.folderIcon ?: run {
            // The name's visibility and suppressName are saved and restored around the draw, so
            // the live folder icon looks unchanged afterwards.
            val nameVisibility = folderIcon.mFolderName.visibility
            folderIcon.mFolderName.visibility = View.GONE
            folderIcon.suppressName = true
            // createBitmap throws if the width or height is zero, so the folder icon must already
            // be laid out.
            val dummyBitmap = Bitmap.createBitmap(folderIcon.width, folderIcon.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(dummyBitmap)
            folderIcon.draw(canvas)
            // Detaching the bitmap from the canvas ends drawing into it before it is wrapped as a
            // drawable.
            canvas.setBitmap(null)
            folderIcon.mFolderName.visibility = nameVisibility
            folderIcon.suppressName = false
            dummyBitmap
        }
        val icon = BitmapDrawable(context.resources, previewBitmap)
        val title = folderInfo.title.toString()
        val labelUpdater = DispatchLambda(folderInfo, 4, this)
        // This file's first commit named these two bags the other way round: its DispatchTask(this, 1,
        // folderInfo) is FolderCallback's kind 1 (the icon), its FolderCallback(folderInfo, 5, this)
        // DispatchTask's kind 5 (the reset): the lines stand with the names pointed at those bags.
        val iconApplier = FolderCallback(this, 1, folderInfo)
        val labelSetter = DispatchTask(folderInfo, 5, this)

        findViewById<ComposeView>(R.id.main_view)!!
            .let { EditSheetContent.setContent(it) { composer: Composer, _: Int ->
                BottomSheetContent(
                    shortcutLabelUpdater = labelUpdater,
                    activity = this,
                    title = title,
                    icon = icon,
                    shortcutLabelSetter = labelSetter,
                    showIconPacks = false,
                    iconApplier = iconApplier,
                    composer = composer,
                )
            }
            }
    }

    override fun onBackPressed(): Boolean {
        val host = context as? LauncherActivityHost
        // The context must be the Launcher itself or a ContextWrapper whose base context is the
        // Launcher; otherwise the cast throws ClassCastException.
        val baseHost = if (host == null) (context as ContextWrapper).baseContext as LauncherActivityHost else host
        baseHost.onBackPressedDispatcher.onBackPressed()
        return true
    }

    override fun refreshPackage() {
        super.refreshPackage()
        // Without either pending flag, the refresh stops after the superclass's work.
        if (!pendingRefresh && !pendingUpdate) return
        componentName?.packageName?.let { p ->
            user?.let { u ->
                AppComponentProvider.getInstance(context).componentsHolder.apply {
                    updatePackageUser(componentName?.packageName, u)
                    updateCache(-1)
                }
            }
        }
    }

    override fun applyInsets(insets: Rect?) {
        // Padding is cleared and only the top inset is applied, as a top margin; a null rect gives
        // a margin of 0. The cast requires the parent to supply MarginLayoutParams.
        setPadding(0, 0, 0, 0)
        val params = layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = insets?.top ?: 0
        layoutParams = params
    }

    override fun close(on: Boolean) {
        super.close(on)
        val window: Window = activity.window
        // androidx picks the controller implementation matching the running API level.
        val controller = WindowInsetsControllerCompat(window, this)
        // After the superclass closes the sheet, the IME is hidden so that no keyboard stays open
        // once the sheet is gone.
        controller.hide(WindowInsetsCompat.Type.ime())
    }

    /**
     * Any flag that contains bit 0x80 matches, whatever other bits it carries.
     */
    override fun isOfType(flag: Int): Boolean =
        (flag and 0x80) != 0

    companion object {
        /**
         * This matches the 0 style attribute passed to the WidgetsBottomSheet constructor.
         */
        const val DEFAULT_STYLE_ATTR = 0
    }
}

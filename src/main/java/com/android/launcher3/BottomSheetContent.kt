package com.android.launcher3

import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composer
import projekt.launcher.views.EditBottomSheet

/**
 * The edit sheet's content (EditBottomSheet.bindItemInfo / bindFolder): the item's icon, its label in a text
 * field (edits go to shortcutLabelUpdater) and a reset button (shortcutLabelSetter). INFERENCE: nothing
 * describes it; with showIconPacks the installed icon packs are listed below (EditBottomSheetCoroutine, IconPackLoader);
 * a tapped pack shows its icons (EditSheetContinuation, AppIconLoader) and a tapped icon goes to iconApplier.
 * The body is EditSheetContent (explicit composer).
 */
fun BottomSheetContent(
    shortcutLabelUpdater: (String) -> Any?,
    activity: EditBottomSheet,
    title: String,
    icon: Drawable,
    shortcutLabelSetter: () -> Any?,
    showIconPacks: Boolean,
    iconApplier: Any,
    composer: Composer,
) {
    EditSheetContent.content(activity.context, title, icon, shortcutLabelUpdater, shortcutLabelSetter,
        if (showIconPacks) activity else null, iconApplier as? Function3<Any?, Any?, Any?, Any?>, composer)
}

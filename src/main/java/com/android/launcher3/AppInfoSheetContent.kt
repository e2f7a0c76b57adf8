/*
 * Builds an app-info sheet inside a Compose composition from one item's icon, title, component
 * package and installed version, passing them to AppInfoLayout.content. Each pass either skips or
 * reads remembered slots in a fixed order: a composition scope, a file-info producer keyed on that
 * scope and iconCacheFile, and three click callbacks keyed on sheet, sourceTag and item. The
 * producer feeds produceState, so the file text starts as a placeholder and changes once the
 * producer sets a value.
 */
package com.android.launcher3

import android.content.ComponentName
import android.content.pm.PackageInfo
import android.graphics.Bitmap

import java.io.File

import projekt.launcher.views.AppInfoBottomSheet
import androidx.compose.runtime.Composer as UiComposer
import com.android.launcher3.AppActionTask as SheetTagAction
import com.android.launcher3.DispatchTask as SheetItemAction
import com.android.launcher3.ItemInfo as ItemInfo2
import com.android.launcher3.Launcher as SheetContentOwner

class AppInfoSheetContent(
    owner: SheetContentOwner,
    val item: ItemInfo2,
    val packageInfo: PackageInfo,
    val iconCacheFile: File,
    val showShortcuts: Boolean,
    val isWorkProfile: Boolean,
    val label: String,
    val sheet: AppInfoBottomSheet,
    val sourceTag: String,
    val showActions: Boolean,
) : Combiner {

    override fun combine(composerArg: Any?, changedFlags: Any?): Any? {
        val composer = composerArg as UiComposer
        // The pass is skipped when the flags' low two bits equal 2 and the composer allows
        // skipping: flags 6 give 6 and 3 = 2 and skip, flags 7 give 3 and recompose.
        if ((((changedFlags as Number).toInt() and 3) == 2 && composer.skipping)) {
            composer.skipToGroupEnd()
        } else {
            var remembered = composer.rememberedValue()
            val empty = UiComposer.Empty
            // The remembered value is Empty only on the first pass, so the scope is created once
            // and reused afterwards.
            if (remembered == empty) {
                val created = EffectsHelper.createCompositionScope(composer)
                val holder = CompositionScopes.holder(created)
                composer.updateRememberedValue(holder)
                remembered = holder
            }
            val scope = CompositionScopes.scopeOf(remembered)
            // item must be an ItemInfoWithIcon with a non-null component name, and packageInfo
            // must have a non-null versionName, or these lines throw.
            val iconBitmap: Bitmap = (item as ItemInfoWithIcon).iconBitmap
            val title = item.title.toString()
            val name: ComponentName = (item as ItemInfoWithIcon).componentName()!!
            val packageName = name.packageName
            val versionName = packageInfo.versionName!!
            composer.startReplaceableGroup(777198889)
            val scopeChanged = composer.changed(scope)
            // The non-short-circuit or runs both changed calls on every pass, which keeps the
            // slots they record in the same order.
            val inputsChanged = scopeChanged or composer.changed(iconCacheFile)
            var loader = composer.rememberedValue()
            // A new FileInfoProducer is made only when the scope or iconCacheFile differ from the
            // last pass.
            if (inputsChanged || loader == empty) {
                loader = FileInfoProducer(scope, iconCacheFile, null)
                composer.updateRememberedValue(loader)
            }
            val producer = loader as Combiner
            composer.endReplaceableGroup()
            // Until the producer sets a value, produced holds the placeholder string, so fileInfo
            // is a String from the first pass on.
            val produced = ProducedStates.produceState(composer, producer, "\u2026")
            val fileInfo = produced.value as String
            composer.startReplaceableGroup(777208833)
            val tagActionChanged = composer.changedInstance(sheet) or composer.changedInstance(sourceTag)
            var rememberedTagAction = composer.rememberedValue()
            if (tagActionChanged || rememberedTagAction == empty) {
                rememberedTagAction = SheetTagAction(sheet, sourceTag, 0)
                composer.updateRememberedValue(rememberedTagAction)
            }
            var tagAction: Function0<*>? = rememberedTagAction as Function0<*>
            composer.endReplaceableGroup()
            // The callback is still remembered when actions are hidden, so the slot order does not
            // depend on showActions; only the argument passed on becomes null.
            if (!showActions) {
                tagAction = null
            }
            composer.startReplaceableGroup(777214656)
            val itemActionChanged = composer.changedInstance(sheet) or composer.changed(item)
            var rememberedItemAction = composer.rememberedValue()
            if (itemActionChanged || rememberedItemAction == empty) {
                rememberedItemAction = SheetItemAction(sheet, 1, item)
                composer.updateRememberedValue(rememberedItemAction)
            }
            val itemAction = rememberedItemAction as Function0<*>
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(777224275)
            val secondTagActionChanged = composer.changedInstance(sourceTag) or composer.changedInstance(sheet)
            var rememberedSecondTagAction = composer.rememberedValue()
            if (secondTagActionChanged || rememberedSecondTagAction == empty) {
                // Made like the first tag action but with 1 instead of 0 as its last argument, in
                // its own group so each callback keeps a separate slot.
                rememberedSecondTagAction = SheetTagAction(sheet, sourceTag, 1)
                composer.updateRememberedValue(rememberedSecondTagAction)
            }
            val secondTagAction = rememberedSecondTagAction as Function0<*>
            composer.endReplaceableGroup()
            val extraFlags = 0
            val defaultMask = 0
            AppInfoLayout.content(
                iconBitmap,
                title,
                packageName,
                versionName,
                fileInfo,
                showShortcuts,
                isWorkProfile,
                label,
                tagAction,
                itemAction,
                secondTagAction,
                composer,
                extraFlags,
                defaultMask
            )
        }
        return Unit
    }
}

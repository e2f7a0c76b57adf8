/*
 * Resolves one color setting and passes it to a downstream ResultTransformer, ignoring the value
 * it receives. The variant fixed at construction picks which LauncherPreferences2 entry is read.
 * If that preference is set, its stored integer wins; if not, the code suspends until a
 * ThemeStateHolder flow emits its first value and forwards that instead. Each branch calls
 * downstream.transform exactly once, so this class works as one stage in a chain of transformers.
 */
package com.android.launcher3

import android.graphics.Color
import androidx.core.graphics.ColorUtils
import kotlinx.coroutines.flow.first

/**
 * Variants 0 to 7 have their own branches, and any other integer falls through to the
 * gIconQsbColor branch.
 */
class FlowAlphaTransform(
    val downstream: ResultTransformer,
    val dataStore: LauncherPreferences2,
    val variant: Int,
) : ResultTransformer {
    // The received value only triggers a lookup; the color picked for this variant is passed on downstream.
    public suspend override fun transform(value: Any?) {
        // The value is typed Any? because flow fallbacks are forwarded without conversion, while
        // set preferences are first converted to Int.
        var result: Any? = null
        when (this.variant) {
            0 -> {
                val blendOpacity = this.dataStore.customDrawerBackgroundColor
                // This is the base color: the custom drawer background if one is set, otherwise
                // the first emitted blend color.
                val blendColor = if (blendOpacity.isSet()) (blendOpacity.get() as Number).toInt() else (ThemeStateHolder.provideBlendColor().first() as Number).toInt()
                // The base color's alpha is scaled by the drawer opacity percentage, so opacity 50
                // on an opaque color gives Math.round(0.5f * 255) = 128.
                this.downstream.transform(ColorUtils.setAlphaComponent(blendColor, Math.round(((this.dataStore.drawerOpacityLevel.get() as Number).toInt() / 100f) * Color.alpha(blendColor))))
            }
            1 -> {
                val pref = this.dataStore.customIconTextColor
                if (pref.isSet()) {
                    result = (pref.get() as Number).toInt()
                } else {
                    result = ThemeStateHolder.provideSystemTheme().first()
                }
                this.downstream.transform(result)
            }
            2 -> {
                val pref = this.dataStore.drawerQsbColor
                if (pref.isSet()) {
                    result = (pref.get() as Number).toInt()
                } else {
                    // With no stored color, the smartspaceEnabled flag decides which theme source
                    // supplies the fallback.
                    result = if (this.dataStore.smartspaceEnabled.get() as Boolean) {
                        ThemeStateHolder.provideThemeLocal().first()
                    } else {
                        StageInvoker(ThemeStateHolder.themeStateFlow, 6).first()
                    }
                }
                this.downstream.transform(result)
            }
            3 -> {
                val pref = this.dataStore.gIconQsbDrawerColor
                if (pref.isSet()) {
                    result = (pref.get() as Number).toInt()
                } else if (this.dataStore.showSearchBarColoredG.get() as Boolean) {
                    result = ThemeStateHolder.provideThemeMode().first()
                } else if (this.dataStore.showSearchBarOriginalG.get() as Boolean) {
                    // A literal 0 is forwarded here rather than any color taken from a flow.
                    result = 0
                } else {
                    result = ThemeStateHolder.provideSystemTheme().first()
                }
                this.downstream.transform(result)
            }
            4 -> {
                val pref = this.dataStore.drawerScrollIndicator
                if (pref.isSet()) {
                    result = (pref.get() as Number).toInt()
                } else {
                    result = ThemeStateHolder.provideThemeMode().first()
                }
                this.downstream.transform(result)
            }
            5 -> {
                val pref = this.dataStore.folderBackgroundColor
                if (pref.isSet()) {
                    result = (pref.get() as Number).toInt()
                } else {
                    // The first emission of the theme-state flow is converted to Int before
                    // compositing, which throws if that value is not a Number.
                    val themeForegroundColor = (StageInvoker(ThemeStateHolder.themeStateFlow, 6).first() as Number).toInt()
                    result = ColorUtils.compositeColors(themeForegroundColor, themeForegroundColor)
                }
                this.downstream.transform(result)
            }
            6 -> {
                val pref = this.dataStore.customFolderIconTextColor
                if (pref.isSet()) {
                    result = (pref.get() as Number).toInt()
                } else {
                    result = ThemeStateHolder.provideWallpaperState().first()
                }
                this.downstream.transform(result)
            }
            7 -> {
                val workspaceQsbColor = this.dataStore.workspaceQsbColor
                if (workspaceQsbColor.isSet()) {
                    result = (workspaceQsbColor.get() as Number).toInt()
                } else {
                    result = ThemeStateHolder.provideBlendColor().first()
                }
                this.downstream.transform(result)
            }
            else -> {
                // This branch follows the same precedence as variant 3 but reads gIconQsbColor in
                // place of gIconQsbDrawerColor.
                val pref = this.dataStore.gIconQsbColor
                if (pref.isSet()) {
                    result = (pref.get() as Number).toInt()
                } else if (this.dataStore.showSearchBarColoredG.get() as Boolean) {
                    result = ThemeStateHolder.provideThemeMode().first()
                } else if (this.dataStore.showSearchBarOriginalG.get() as Boolean) {
                    result = 0
                } else {
                    result = ThemeStateHolder.provideSystemTheme().first()
                }
                this.downstream.transform(result)
            }
        }
    }
}

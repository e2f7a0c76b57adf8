package com.android.launcher3

import android.graphics.Color

/**
 * Forwards exactly one color per transform call to downstream; variant fixes which preference and
 * which theme fallback are used, and any value outside 0..7 takes the gIconQsbColor branch.
 */
class FlowAlphaTransform(
    val downstream: ResultTransformer,
    val dataStore: LauncherPreferences2,
    val variant: Int,
) : ResultTransformer {
    // The received value only triggers a lookup; the color picked for this variant is passed on downstream.
    public suspend override fun transform(value: Any?) {
        // Unset unless a branch assigns it; variant 0 passes its color straight downstream and
        // never uses it.
        var result: Any? = null
        when (this.variant) {
            0 -> {
                val blendOpacity = this.dataStore.blendOpacity
                // A set blendOpacity preference replaces the theme's blend color, and the opacity
                // scaling below then applies to that value.
                val blendColor = if (blendOpacity.isSet()) blendOpacity.get().toInt() else ThemeStateHolder.__getProvideBlendColor().await().toInt()
                // Scales the blend color's own alpha by the percentage: level 50 on alpha 200
                // gives 0.5 * 200 = 100. The division is by 100f, so the level is not truncated to
                // an integer first.
                this.downstream.transform(ColorMath.withAlpha(blendColor, (ChannelFactory.boxFloat((this.dataStore.drawerOpacityLevel.get().toInt() / 100f) * Color.alpha(blendColor)))))
            }
            1 -> {
                val pref = this.dataStore.customIconTextColor
                if (pref.isSet()) {
                    result = pref.get().toInt()
                } else {
                    result = ThemeStateHolder.__getProvideSystemTheme().await()
                }
                this.downstream.transform(result)
            }
            2 -> {
                val pref = this.dataStore.drawerQsbColor
                if (pref.isSet()) {
                    result = pref.get().toInt()
                } else {
                    // With smartspace disabled the fallback is the themeSource value built with
                    // argument 6, as in the folder background branch.
                    result = if (this.dataStore.smartspaceEnabled.get()) {
                        ThemeStateHolder.__getProvideThemeLocal().await()
                    } else {
                        ThemeValueFlow(ThemeStateHolder.themeSource, 6).await()
                    }
                }
                this.downstream.transform(result)
            }
            3 -> {
                val pref = this.dataStore.gIconQsbDrawerColor
                if (pref.isSet()) {
                    result = pref.get().toInt()
                } else if (this.dataStore.showSearchBarColoredG.get()) {
                    result = ThemeStateHolder.__getProvideThemeMode().await()
                } else if (this.dataStore.showSearchBarOriginalG.get()) {
                    // Original G forwards 0 and does not await any theme value.
                    result = 0
                } else {
                    result = ThemeStateHolder.__getProvideSystemTheme().await()
                }
                this.downstream.transform(result)
            }
            4 -> {
                val pref = this.dataStore.drawerScrollIndicator
                if (pref.isSet()) {
                    result = pref.get().toInt()
                } else {
                    result = ThemeStateHolder.__getProvideThemeMode().await()
                }
                this.downstream.transform(result)
            }
            5 -> {
                val pref = this.dataStore.folderBackgroundColor
                if (pref.isSet()) {
                    result = pref.get().toInt()
                } else {
                    // The same color is passed as both arguments to blendColors.
                    val themeForegroundColor = ThemeValueFlow(ThemeStateHolder.themeSource, 6).await().toInt()
                    result = ColorMath.blendColors(themeForegroundColor, themeForegroundColor)
                }
                this.downstream.transform(result)
            }
            6 -> {
                val pref = this.dataStore.customFolderIconTextColor
                if (pref.isSet()) {
                    result = pref.get().toInt()
                } else {
                    result = ThemeStateHolder.__getProvideWallpaperState().await()
                }
                this.downstream.transform(result)
            }
            7 -> {
                val workspaceQsbColor = this.dataStore.workspaceQsbColor
                if (workspaceQsbColor.isSet()) {
                    result = workspaceQsbColor.get().toInt()
                } else {
                    result = ThemeStateHolder.__getProvideBlendColor().await()
                }
                this.downstream.transform(result)
            }
            else -> {
                val pref = this.dataStore.gIconQsbColor
                if (pref.isSet()) {
                    result = pref.get().toInt()
                } else if (this.dataStore.showSearchBarColoredG.get()) {
                    result = ThemeStateHolder.__getProvideThemeMode().await()
                } else if (this.dataStore.showSearchBarOriginalG.get()) {
                    result = 0
                } else {
                    result = ThemeStateHolder.__getProvideSystemTheme().await()
                }
                this.downstream.transform(result)
            }
        }
    }
}

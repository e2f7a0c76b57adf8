/*
 * Computes an elevation-tinted color and passes it to the wrapped transformer. Each incoming value
 * must be a ThemeColors. Two theme flows supply the colors, and an elevation dimension sets the
 * overlay strength.
 */
package com.android.launcher3

import android.content.Context
import com.google.android.material.color.MaterialColors
import com.google.android.material.elevation.ElevationOverlayProvider
import kotlinx.coroutines.flow.first
import projekt.launcher.R

class ElevationSetter(
    val delegate: ResultTransformer,
    val elevated: Boolean,
    val context: Context
) : ResultTransformer {

    override suspend fun transform(value: Any?) {
        // Only the type of the value is checked; its content is not used.
        val config: ThemeColors = value as ThemeColors
        // Elevated surfaces use level 5 and others use level 2. The chosen dimension sets the
        // overlay alpha below.
        val dimenRes: Int = if (elevated) R.dimen.m3_sys_elevation_level5 else R.dimen.m3_sys_elevation_level2
        val flowProperty = ThemeStateHolder.provideSettingsFlow()
        // first() suspends until the flow emits. A non-Number element throws ClassCastException
        // here.
        val elementAsInt: Int = (flowProperty.first() as Number).toInt()
        val flowProperty2 = ThemeStateHolder.provideThemeMode()
        val elementAsInt2: Int = (flowProperty2.first() as Number).toInt()
        val overlay = ElevationOverlayProvider(context).calculateOverlayAlphaFraction(
            context.resources.getDimension(dimenRes)
        )
        val areaHeight: Int = MaterialColors.layer(elementAsInt, elementAsInt2, overlay)
        delegate.transform(areaHeight)
    }
}

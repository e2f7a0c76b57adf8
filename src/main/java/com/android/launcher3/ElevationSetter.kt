package com.android.launcher3

import android.content.Context
import projekt.launcher.R

class ElevationSetter(
    val delegate: ResultTransformer,
    val elevated: Boolean,
    val context: Context
) : ResultTransformer {

    override suspend fun transform(value: Any?) {
        // Only the type of the value is checked; its content is not used.
        val config: ElevationConfig = value as ElevationConfig
        // Raised elements take level 5, others level 2.
        val dimenRes: Int = if (elevated) R.dimen.m3_sys_elevation_level5 else R.dimen.m3_sys_elevation_level2
        val flowProperty = ColorSchemeKeyProvider.provideSettingsFlow()
        // Both flows are awaited in order, so this suspends until each yields a value; each must
        // be numeric.
        val elementAsInt: Int = (ContextInvoker.awaitValue(flowProperty) as Number).toInt()
        val flowProperty2 = ColorSchemeKeyProvider.provideThemeMode()
        val elementAsInt2: Int = (ContextInvoker.awaitValue(flowProperty2) as Number).toInt()
        val overlay = ElevationCalculator(context).calculate(
            context.resources.getDimension(dimenRes)
        )
        // The mixed overlay color, not a height, is what goes downstream.
        val areaHeight: Int = ColorFactory.mix(overlay, elementAsInt, elementAsInt2)
        delegate.transform(areaHeight)
    }
}

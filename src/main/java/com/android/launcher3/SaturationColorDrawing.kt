package com.android.launcher3

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

/**
 * The background of LauncherUtils.ColorSaturationPicker: the saturation gradient (white to the
 * hue, left to right), darkened by the value gradient (white to black, top to bottom) multiplied
 * over it.
 */
class GradientDrawer(
    @JvmField val valueBrush: Brush,
    @JvmField val saturationBrush: Brush,
    @JvmField val kind: Int
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        scope.drawRect(saturationBrush)
        scope.drawRect(valueBrush, blendMode = BlendMode.Multiply)
    }
}

/**
 * The selector of LauncherUtils.ColorSaturationPicker: a white ring where the picked saturation
 * (left to right) and value (bottom to top) meet.
 */
class SelectorDrawer(
    @JvmField val saturation: Float,
    @JvmField val value: Float,
    @JvmField val kind: Int
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val center = Offset(saturation * scope.size.width, (1f - value) * scope.size.height)
        with(scope) {
            drawCircle(Color.White, radius = 8.dp.toPx(), center = center, style = Stroke(width = 2.dp.toPx()))
        }
    }
}

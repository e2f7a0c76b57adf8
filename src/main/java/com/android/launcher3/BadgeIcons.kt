package com.android.launcher3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

/**
 * The vector in ListItems.IconBadge. An inference: no file shows its paths, so it is one filled circle on the
 * 24-unit grid (the badge tints it).
 */
object BadgeIcons {
    private var cached: ImageVector? = null

    @JvmStatic
    fun badge(): ImageVector {
        cached?.let { return it }
        val circle = PathBuilder().moveTo(12f, 4f).arcTo(8f, 8f, 0f, false, true, 12f, 20f)
            .arcTo(8f, 8f, 0f, false, true, 12f, 4f).close().nodes
        return ImageVector.Builder("Badge", 24.dp, 24.dp, 24f, 24f)
            .addPath(circle, fill = SolidColor(Color.Black)).build().also { cached = it }
    }
}

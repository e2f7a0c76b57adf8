package com.android.launcher3

import androidx.compose.ui.draw.DrawModifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/**
 * The modifier of ListItems.SelectableItem's outer box, marking the highlighted row. An inference: no file shows
 * what it draws; a highlighted row gets a light tint behind its content.
 */
class HighlightElement(private val highlighted: Boolean) : DrawModifier {
    override fun ContentDrawScope.draw() {
        if (highlighted) {
            drawRect(Color(0x1F808080))
        }
        drawContent()
    }
}

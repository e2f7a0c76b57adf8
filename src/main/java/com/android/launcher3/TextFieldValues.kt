package com.android.launcher3

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Builds Compose's TextFieldValue for Java callers: its constructor takes a TextRange (a value
 * class), which Java cannot call directly.
 */
object TextFieldValues {
    /** The text with the selection start..end (a collapsed cursor when they are equal). */
    @JvmStatic
    fun of(text: String, start: Int, end: Int): TextFieldValue = TextFieldValue(text, TextRange(start, end))
}

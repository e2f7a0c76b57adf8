package com.android.launcher3

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role

/**
 * Sets a semantics node's role from its number (Compose's Role values: 0 button, 1 checkbox,
 * 2 switch, 3 radio button, 4 tab, 5 image, 6 dropdown list), as HtmlTextAction's image
 * description does with 5; Java cannot call the value-class setter itself.
 */
object ItemUtils {
    @JvmStatic
    fun setType(entry: SemanticsPropertyReceiver, type: Int) {
        entry.role = when (type) {
            0 -> Role.Button
            1 -> Role.Checkbox
            2 -> Role.Switch
            3 -> Role.RadioButton
            4 -> Role.Tab
            5 -> Role.Image
            6 -> Role.DropdownList
            else -> throw IllegalArgumentException("Unknown role: $type")
        }
    }
}

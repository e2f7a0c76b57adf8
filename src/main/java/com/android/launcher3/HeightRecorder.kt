package com.android.launcher3

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

/**
 * ListItems.SelectableItem's title callback (kind 0): writes the laid-out title's height in pixels into the state
 * the badge reads.
 */
class HeightRecorder(private val state: MutableState<Any?>, private val kind: Int) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        state.value = coordinates.size.height
    }
}

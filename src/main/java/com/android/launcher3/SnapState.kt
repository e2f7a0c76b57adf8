package com.android.launcher3

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerId

/**
 * The pointer that snapLoadLambda follows: its id while a pointer is pressed (null once all are
 * released) and its last position.
 */
class SnapState {
    var pointerId: PointerId? = null
    var position: Offset = Offset.Zero
}

package com.android.launcher3

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * Sizes its node along one axis (PackageObserverRegistry.withVerticalSize): [size] dp high for
 * Orientation.Vertical, [size] dp wide for Horizontal; a null size leaves that side free
 * (Dp.Unspecified). [kind] is R8's id of the merged element class (2, the one code creates).
 * INFERENCE: the first commit shows only the call, whose names give the axis and the size;
 * nothing calls withVerticalSize.
 */
class AxisSizeElement(
    size: Float?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
    orientation: Orientation
) : Modifier by (
    if (orientation == Orientation.Vertical) Modifier.height(Dp(size ?: Float.NaN))
    else Modifier.width(Dp(size ?: Float.NaN))
)

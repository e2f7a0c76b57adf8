@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.android.launcher3

import androidx.compose.material3.tokens.ElevationTokens

/**
 * Material3's ElevationTokens as the token copies read it. DimensionConstants2 is TopAppBarSmallTokens
 * (64 = ContainerHeight; 18, 13, 18, 37, 19 = OnSurface, TitleLarge, OnSurface, SurfaceContainer,
 * OnSurfaceVariant as R8-unboxed enum ordinals + 1), whose static block reads ElevationTokens.Level0
 * first (javap). Java cannot name the Dp getter (getLevel0-D9Ej5fM), so this object
 * reads it as Kotlin does. Reading SCALE_FACTOR initializes ElevationTokens first, as the copy's
 * static block needs.
 */
object DisplayConstants {
    @JvmField
    val SCALE_FACTOR: Float = ElevationTokens.Level0.value
}

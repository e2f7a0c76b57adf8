package com.android.launcher3;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * What a cached draw block is built against (Compose's BuildDrawCacheParams): the packed size, the
 * layout direction and the density.
 */
public interface LayoutInfoProvider {
    long getFrameId();

    LayoutDirection getLayoutDirection();

    Density getSnapshot();
}

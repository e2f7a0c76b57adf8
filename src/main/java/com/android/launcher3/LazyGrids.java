package com.android.launcher3;

import androidx.compose.foundation.lazy.grid.GridCells;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * GridCells.Adaptive(minSize) for Java callers: its one public constructor takes the Dp as a float
 * and is compiled as synthetic, which javac does not call.
 */
public final class LazyGrids {
    private LazyGrids() {
    }

    public static GridCells adaptive(float minSizeDp) {
        try {
            return GridCells.Adaptive.class.getConstructor(float.class, DefaultConstructorMarker.class)
                    .newInstance(minSizeDp, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

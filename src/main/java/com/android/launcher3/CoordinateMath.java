package com.android.launcher3;

import androidx.compose.ui.geometry.Size;

/** Compose's packed Size read from Java: its width and height (Size.getWidth-impl / getHeight-impl). */
public final class CoordinateMath {
    private CoordinateMath() {
    }

    public static float getWidth(long size) {
        return (float) ComposeCalls.call(Size.class, "getWidth-impl", size);
    }

    public static float getHeight(long size) {
        return (float) ComposeCalls.call(Size.class, "getHeight-impl", size);
    }
}

package com.android.launcher3;

import android.graphics.drawable.LayerDrawable;

/** Hides one layer of a layered icon (the clock's second hand): the layer's drawable is removed. */
public final class LayerHelpers {
    private LayerHelpers() {
    }

    /** The first commit's ApiCompatKt.clearLayer does it (first-commit BufferedSource lines name this one). */
    public static void hideLayer(LayerDrawable layers, int index) {
        ApiCompatKt.clearLayer(layers, index);
    }
}

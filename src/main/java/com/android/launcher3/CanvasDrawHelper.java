package com.android.launcher3;

import android.graphics.Canvas;

/**
 * Helper class to toggle Z ordering on a canvas.
 */
public final class CanvasDrawHelper {

    public static final CanvasDrawHelper INSTANCE = new CanvasDrawHelper();

    /** Enables Z ordering on the canvas if modifier is true, else disables it. */
    
    public final void drawBackground(Canvas canvas, boolean modifier) {
        // Z ordering is toggled with the GraphicsCompat helpers rather than by calling the Canvas
        // directly.
        if (modifier) {
            GraphicsCompat.enableZ(canvas);
        } else {
            GraphicsCompat.disableZ(canvas);
        }
    }
}

/*
 * Exposes shared Compose shapes and a CornerDefaults object taken from IconButtonRenderer when
 * this class initializes, creating and installing one there if none exists yet.
 */
package com.android.launcher3;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

public abstract class ShapeDefaults {
    /** Compose's RectangleShape (ComposableUtils' backgrounds). */
    public static final Shape RECTANGLE = RectangleShapeKt.getRectangleShape();
    /** ListItems.IconBadge's background. An inference: no file shows it; a badge is round. */
    public static final Shape BADGE = androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape();
    public static final CornerDefaults instance;

    static {
        CornerDefaults cornerDefaults;
        // Checking and setting under the IconButtonRenderer.class lock stops two initializers
        // using that lock from each installing their own CornerDefaults.
        synchronized (IconButtonRenderer.class) {
            if (IconButtonRenderer.instance == null) {
                IconButtonRenderer.setInstance(new CornerDefaults());
            }
            cornerDefaults = IconButtonRenderer.instance;
        }
        instance = cornerDefaults;
    }
}

package com.android.launcher3;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

public abstract class ShapeDefaults {
    /** Compose's RectangleShape (ComposableUtils' backgrounds). */
    public static final Shape RECTANGLE = RectangleShapeKt.getRectangleShape();
    public static final GservicesCache gservicesCache;

    static {
        GservicesCache cache;
        // Locks on GservicesCache.class so concurrent first loads install and read a single
        // shared cache.
        synchronized (GservicesCache.class) {
            if (GservicesCache.instance == null) {
                GservicesCache.instance = new GservicesCache();
            }
            cache = GservicesCache.instance;
        }
        gservicesCache = cache;
    }
}

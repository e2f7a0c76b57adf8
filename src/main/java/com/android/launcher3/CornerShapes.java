/*
 * Supplies Compose rounded corner shapes: a shared 50 percent shape, which fully rounds the
 * shorter side, and one sized from a float through a call looked up by name.
 */
package com.android.launcher3;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

public abstract class CornerShapes
{
    public static final RoundedCornerShape DEFAULT_CORNERS;
    
    static {
        DEFAULT_CORNERS = RoundedCornerShapeKt.RoundedCornerShape(50);
    }
    
    public static final RoundedCornerShape roundedCorners(final float n) {
        return (RoundedCornerShape) ComposeCalls.call(RoundedCornerShapeKt.class, "RoundedCornerShape-0680j_4", n);
    }
}

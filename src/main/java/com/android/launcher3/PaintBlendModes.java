/*
 * Sets a Paint's platform blend mode by converting an integer Compose blend-mode value through a
 * ComposeCalls lookup.
 */
package com.android.launcher3;

import android.graphics.Paint;

public final class PaintBlendModes {
    public static final PaintBlendModes INSTANCE = new PaintBlendModes();

    public final void setBlendMode(Paint paint, int i) {
        paint.setBlendMode((android.graphics.BlendMode) ComposeCalls.call(androidx.compose.ui.graphics.AndroidBlendMode_androidKt.class, "toAndroidBlendMode-s9anfk8", i));
    }
}

package com.android.launcher3;

import androidx.compose.ui.graphics.painter.Painter;

/**
 * The state of an image load (LoadingState, ErrorState, ...); each state may carry the painter to
 * draw for it.
 */
public abstract class ImageState {
    public abstract Painter getPainter();
}

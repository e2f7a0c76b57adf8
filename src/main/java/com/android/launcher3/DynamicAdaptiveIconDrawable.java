/*
 * Draws a background layer and then a foreground layer over the same bounds. Each Drawable call
 * forwards to every non-null layer through LayerState, and a missing layer is simply skipped.
 */
package com.android.launcher3;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * An adaptive icon built by the launcher itself where the platform has none (before Android 8):
 * a background layer (child 0) and a foreground layer (child 1), drawn in that order over the same
 * bounds.
 */
public class DynamicAdaptiveIconDrawable extends Drawable {
    public final LayerState layerState;

    public DynamicAdaptiveIconDrawable(Drawable background, Drawable foreground) {
        this.layerState = new LayerState(new ChildDrawable[]{new ChildDrawable(background),
                new ChildDrawable(foreground)});
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        // Giving both layers the same bounds keeps the foreground exactly over the background when
        // the icon is resized.
        for (ChildDrawable child : layerState.children) {
            if (child.value != null) {
                child.value.setBounds(bounds);
            }
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // The array order is the drawing order: background first, then foreground on top.
        for (ChildDrawable child : layerState.children) {
            if (child.value != null) {
                child.value.draw(canvas);
            }
        }
    }

    @Override
    public void setAlpha(int alpha) {
        // The alpha is passed to the layers and not kept here, so a layer that changes later does
        // not get it again.
        for (ChildDrawable child : layerState.children) {
            if (child.value != null) {
                child.value.setAlpha(alpha);
            }
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        for (ChildDrawable child : layerState.children) {
            if (child.value != null) {
                child.value.setColorFilter(colorFilter);
            }
        }
    }

    @Override
    public int getOpacity() {
        // The icon reports itself as translucent whatever its layers contain.
        return PixelFormat.TRANSLUCENT;
    }

    /**
     * Holds the two layers in drawing order; the array is fixed at construction.
     */
    public static final class LayerState {
        public final ChildDrawable[] children;

        public LayerState(ChildDrawable[] children) {
            this.children = children;
        }
    }

    /**
     * Wraps one layer, which may be null and is then skipped by every pass.
     */
    public static final class ChildDrawable {
        public final Drawable value;

        public ChildDrawable(Drawable value) {
            this.value = value;
        }
    }
}

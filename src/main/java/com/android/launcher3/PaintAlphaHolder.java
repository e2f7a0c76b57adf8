package com.android.launcher3;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import projekt.launcher.R;

/**
 * The scrim behind the app drawer (CustomScrimView's base): it follows the drawer's progress
 * (1 with the drawer closed, 0 with it open), lays itself out for it (updateLayout) and draws it
 * (drawScrim). drawable (AllAppsButton's) is an optional handle drawn by the subclass; paintAlpha is its alpha
 * (animated through PropertyAdapter).
 */
public abstract class PaintAlphaHolder extends AllAppsButton implements OutlineListener {
    public float progress = 1.0f;
    public int paintAlpha = 255;
    /** The drawer's background colour (the theme's allAppsScrimColor). */
    public int mBaseScrimColor;
    /** The colour of the shadow that the sheet casts over the rest of the screen. */
    public final int mResourceValue = Color.BLACK;
    /** The colour the bottom-aligned sheet fades in to while the drawer opens, and its alpha (the drawer's colour, as mBaseScrimColor; the colour then follows the launcher's default theme, LoadTask kind 2). */
    public int dockBaseColor;
    public int dockAlpha;
    public int dockBackgroundColor;
    /** An overlay drawn above the sheet top (none unless a subclass sets one). */
    public Drawable mOverlayDrawable;
    public float overlayHeight;
    public float mOverlayFullHeight;
    public boolean wallpaperVisible = true;

    public PaintAlphaHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(new int[]{R.attr.allAppsScrimColor});
        mBaseScrimColor = array.getColor(0, Color.BLACK);
        array.recycle();
        dockBaseColor = mBaseScrimColor;
        dockAlpha = Color.alpha(mBaseScrimColor);
        setWillNotDraw(false);
    }

    /** Moves the scrim to the drawer's progress. */
    public void setProgress(float progress) {
        if (this.progress != progress) {
            this.progress = progress;
            updateLayout();
            invalidate();
        }
    }

    /** Works out positions and colours for the current progress. */
    public abstract void updateLayout();

    public abstract void drawScrim(Canvas canvas);

    @Override
    public void onDraw(Canvas canvas) {
        drawScrim(canvas);
    }

    /** Places the handle at the bottom centre of the scrim. */
    public void clearPendingInsets() {
        if (drawable != null) {
            int width = drawable.getIntrinsicWidth();
            int height = drawable.getIntrinsicHeight();
            int left = (getWidth() - width) / 2;
            bounds.set(left, getHeight() - height, left + width, getHeight());
            drawable.setBounds(bounds);
        }
    }

    /** Gives the handle the given bounds; null keeps the ones it has. */
    public void applyBounds(Rect bounds) {
        if (drawable != null && bounds != null) {
            drawable.setBounds(bounds);
        }
    }
}

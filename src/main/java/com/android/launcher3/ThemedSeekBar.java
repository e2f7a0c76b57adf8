/*
 * SeekBar that colours itself through ColorResolver and hands its tick-mark drawable to
 * SeekBarDrawableHelper. It forwards drawable state changes, jump-to-state calls and drawing to
 * that helper after the SeekBar's own handling.
 */
package com.android.launcher3;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;

import projekt.launcher.R;

public final class ThemedSeekBar extends SeekBar {

    public final SeekBarDrawableHelper drawableHelper;

    public ThemedSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.seekBarStyle);
        ColorResolver.applyTo(this, getContext());
        drawableHelper = new SeekBarDrawableHelper(this);
        // The helper reads the same attrs and default style attribute as the superclass, so its
        // tick marks follow the same styling.
        drawableHelper.init(attrs, R.attr.seekBarStyle);
    }

    @Override
    public final void drawableStateChanged() {
        super.drawableStateChanged();
        SeekBarDrawableHelper helper = drawableHelper;
        Drawable drawable = helper.tickMarkDrawable;
        if (drawable != null && drawable.isStateful()) {
            View view = helper.view;
            // setState returns true only when the drawable's look changed, and only then is a
            // redraw requested.
            if (drawable.setState(view.getDrawableState())) {
                view.invalidateDrawable(drawable);
            }
        }
    }

    @Override
    public final void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        Drawable drawable = drawableHelper.tickMarkDrawable;
        if (drawable != null) {
            drawable.jumpToCurrentState();
        }
    }

    @Override
    public final synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Ticks are drawn after super.onDraw, so they appear on top of what the SeekBar drew.
        drawableHelper.drawTicks(canvas);
    }
}

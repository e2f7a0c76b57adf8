/*
 * Draws by passing each Drawable call on to the drawable held in its DrawableState, so bounds,
 * alpha and color filter set on the wrapper change that inner drawable, and getConstantState hands
 * back the same state.
 */
package com.android.launcher3;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/** Draws the drawable of a DrawableState (what DrawableState.newDrawable makes). */
public class WrapperDrawable extends Drawable {
    public final DrawableState state;

    public WrapperDrawable(DrawableState state) {
        this.state = state;
    }

    @Override
    public void draw(Canvas canvas) {
        state.drawable.draw(canvas);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        // The inner drawable paints within its own bounds, so they must follow the wrapper's or
        // draw would paint at the old bounds.
        state.drawable.setBounds(bounds);
    }

    @Override
    public void setAlpha(int alpha) {
        state.drawable.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        state.drawable.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return state.drawable.getOpacity();
    }

    @Override
    public Drawable.ConstantState getConstantState() {
        return state;
    }
}

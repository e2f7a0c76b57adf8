/*
 * Adds tick marks to a ThemedSeekBar and loads its thumb, tick drawable and tick tint from XML
 * attributes. applyAttributes swaps in the new tick drawable, records which tint attributes were
 * present, then calls applyTintToTickMark. drawTicks later draws that drawable at evenly spaced
 * points across the padded width.
 */
package com.android.launcher3;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import projekt.launcher.R;

public final class TickMarkSeekBar extends ServiceOptions {
    public final ThemedSeekBar seekBar;
    public ColorStateList tickTintList = null;
    public PorterDuff.Mode tickTintMode = null;
    /**
     * Set only when the matching attribute is present, and applyTintToTickMark applies only the
     * tint parts whose flag is set.
     */
    public boolean hasTickTintList = false;
    public boolean hasTickTintMode = false;
    public Drawable tickMark;

    public TickMarkSeekBar(ThemedSeekBar seekBar) {
        super(seekBar);
        this.seekBar = seekBar;
    }

    public final void drawTicks(Canvas canvas) {
        if (tickMark != null) {
            final int count = seekBar.getMax();
            // With max 0 or 1, no ticks are drawn.
            if (count > 1) {
                final int w = tickMark.getIntrinsicWidth();
                final int h = tickMark.getIntrinsicHeight();
                // A negative intrinsic size falls back to a half-size of 1, giving a 2px box;
                // width 9 gives halfW 4 and bounds -4..4, centred on the origin.
                final int halfW = w >= 0 ? w / 2 : 1;
                final int halfH = h >= 0 ? h / 2 : 1;
                tickMark.setBounds(-halfW, -halfH, halfW, halfH);

                // For example, width 220 with 10px padding on each side and max 4 gives 200 / 4 =
                // 50, so ticks fall at x = 10, 60, 110, 160 and 210.
                final float spacing = ((float) (seekBar.getWidth()
                        - seekBar.getPaddingLeft() - seekBar.getPaddingRight())) / count;
                // Saving and restoring to this count keeps the translations from affecting later
                // drawing on the canvas.
                final int saveCount = canvas.save();
                canvas.translate(seekBar.getPaddingLeft(), seekBar.getHeight() / 2);
                // The <= check draws count + 1 ticks, including both ends.
                for (int i = 0; i <= count; i++) {
                    tickMark.draw(canvas);
                    canvas.translate(spacing, 0);
                }
                canvas.restoreToCount(saveCount);
            }
        }
    }

    @Override
    public final void applyAttributes(AttributeSet attrs, int defStyleAttr) {
        // R.attr.seekBarStyle is used as the default style here and below, not defStyleAttr.
        super.applyAttributes(attrs, R.attr.seekBarStyle);

        final Context context = seekBar.getContext();
        final int[] styleable = Styleables.seekBarAttrs;
        DelayHandler attributes = DelayHandler.obtainFromAttributes(context,
                attrs, styleable, R.attr.seekBarStyle);
        ViewAttributes.saveAttributeData(seekBar, seekBar.getContext(),
                styleable, attrs, (TypedArray) attributes.primary,
                R.attr.seekBarStyle);

        final Drawable thumb = attributes.getDrawableFromAttr(0);
        if (thumb != null) {
            seekBar.setThumb(thumb);
        }

        // Replace the tick mark drawable, detaching the previous one
        final Drawable newTickMark = attributes.resolveDrawable(1);
        // Clearing the old callback stops the replaced drawable from invalidating this seek bar.
        if (tickMark != null) {
            tickMark.setCallback(null);
        }
        tickMark = newTickMark;
        if (newTickMark != null) {
            newTickMark.setCallback(seekBar);
            DrawableHelper
                    .setLayoutDirection(newTickMark,
                            seekBar.getLayoutDirection());
            if (newTickMark.isStateful()) {
                newTickMark.setState(seekBar.getDrawableState());
            }
            applyTintToTickMark();
        }
        seekBar.invalidate();

        final TypedArray a = (TypedArray) attributes.primary;

        if (a.hasValue(3)) {
            tickTintMode = DrawableTintUtils.parseTintMode(
                    a.getInt(3, -1), tickTintMode);
            hasTickTintMode = true;
        }

        if (a.hasValue(2)) {
            tickTintList = attributes.resolveColorStateList(2);
            hasTickTintList = true;
        }

        // The TypedArray is recycled here because the tint values are already read.
        attributes.recycleTypedArray();

        // This second call runs after the tint fields are read, so the new tick mark gets this
        // call's tint.
        applyTintToTickMark();
    }

    public final void applyTintToTickMark() {
        if (tickMark != null && (hasTickTintList || hasTickTintMode)) {
            // Mutating first keeps the tint from changing the state of other uses of the same
            // drawable, and tickMark is replaced by the wrapped result.
            tickMark = DrawableHelper
                    .wrap(tickMark.mutate());
            if (hasTickTintList) {
                tickMark.setTintList(tickTintList);
            }
            if (hasTickTintMode) {
                tickMark.setTintMode(tickTintMode);
            }
            // Reapplying the drawable state lets a state-dependent tint list resolve immediately.
            if (tickMark.isStateful()) {
                tickMark.setState(seekBar.getDrawableState());
            }
        }
    }
}

/*
 * Holds the drawing settings shared by TintedDrawable instances, such as tint lists and mode,
 * alpha, scale, stroke and fill colors, corner radius and insets. One constructor starts from
 * defaults for a given owner; the other copies another state. newDrawable passes this very object
 * to each new TintedDrawable.
 */
package com.android.launcher3;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Shared TintedDrawable state information.
 */
public class TintedDrawableState extends Drawable.ConstantState {
    public float baseSize;
    public Rect insets;
    public ElevationCalculator shape;
    public ShapeState owner;
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;
    public ColorStateList strokeTintList;
    public ColorStateList fillTintList;
    public int alpha;
    public float scaleX;
    public float scaleY;
    public float strokeWidth;
    public float cornerRadius;

    public int strokeColor;
    public int fillColor;

    public Paint.Style paintStyle;

    public TintedDrawableState(ShapeState owner) {
        tintList = null;
        strokeTintList = null;
        fillTintList = null;
        tintMode = PorterDuff.Mode.SRC_IN;
        insets = null;
        // Defaults mean fully opaque (255), no scaling, no corners or stroke, transparent colors
        // and no tint; baseSize stays at its zero default.
        alpha = 255;
        scaleX = 1;
        scaleY = 1;

        cornerRadius = 0;
        strokeWidth = 0;
        strokeColor = Color.TRANSPARENT;
        fillColor = Color.TRANSPARENT;
        paintStyle = Paint.Style.FILL_AND_STROKE;

        this.owner = owner;
        shape = null;
    }

    public TintedDrawableState(TintedDrawableState copy) {
        tintList = null;
        strokeTintList = null;
        fillTintList = null;
        tintMode = PorterDuff.Mode.SRC_IN;
        insets = null;
        alpha = 255;
        scaleX = 1;
        scaleY = 1;

        cornerRadius = 0;
        strokeWidth = 0;
        strokeColor = Color.TRANSPARENT;
        fillColor = Color.TRANSPARENT;
        paintStyle = Paint.Style.FILL_AND_STROKE;

        // Initialize properties.
        owner = copy.owner;
        shape = copy.shape;
        baseSize = copy.baseSize;
        tintList = copy.tintList;
        strokeTintList = copy.strokeTintList;
        tintMode = copy.tintMode;
        fillTintList = copy.fillTintList;
        alpha = copy.alpha;
        scaleX = copy.scaleX;
        fillColor = copy.fillColor;
        scaleY = copy.scaleY;
        cornerRadius = copy.cornerRadius;
        strokeWidth = copy.strokeWidth;
        strokeColor = copy.strokeColor;
        paintStyle = copy.paintStyle;
        // Only insets is deep-copied, so editing one state's insets leaves the other alone; owner,
        // shape and the tint lists stay shared references.
        insets = copy.insets != null ? new Rect(copy.insets) : null;
    }

    @Override
    public final int getChangingConfigurations() {
        // Reports no configuration-change bits for this state.
        return 0;
    }

    @Override
    public Drawable newDrawable() {
        // The new drawable is built over this state object itself, not a copy.
        TintedDrawable drawable = new TintedDrawable(this);
        // Update the mutated property of the newly created drawable.
        drawable.mutated = true;
        return drawable;
    }
}

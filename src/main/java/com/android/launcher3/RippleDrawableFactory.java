/*
 * Builds a ripple drawable whose ripple is clipped to a white oval inset by the given radius. The
 * ripple color comes from the theme's colorControlHighlight attribute, either as a color resource
 * or as a raw color value. If the attribute is not found, the color falls back to transparent.
 */
package com.android.launcher3;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.util.TypedValue;

import androidx.appcompat.content.res.AppCompatResources;

import com.google.android.material.resources.MaterialAttributes;

import projekt.launcher.R;

public abstract class RippleDrawableFactory {
    private static Drawable createRippleDrawable(Context context, int radius) {
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(Color.WHITE);
        shape.setShape(GradientDrawable.OVAL);
        // The same radius insets all four sides of the oval.
        Drawable inset = new InsetDrawable(shape, radius, radius, radius, radius);

        // Color 0 is fully transparent, and it is used when the theme gives no highlight color.
        ColorStateList defaultTint = ColorStateList.valueOf(0);
        TypedValue typedValue = MaterialAttributes.resolve(context, R.attr.colorControlHighlight);
        ColorStateList tint = null;
        if (typedValue != null) {
            // A non-zero resourceId means the attribute points to a color resource such as a state
            // list; otherwise data holds the color itself.
            if (typedValue.resourceId != 0) {
                tint = AppCompatResources.getColorStateList(context, typedValue.resourceId);
            } else {
                tint = ColorStateList.valueOf(typedValue.data);
            }
        }
        if (tint == null) {
            tint = defaultTint;
        }

        // There is no content layer; the inset oval is passed as the mask that limits where the
        // ripple draws.
        return new RippleDrawable(tint, null, inset);
    }

    public static Drawable getRippleDrawable(Context context, int radius) {
        return createRippleDrawable(context, radius);
    }
}

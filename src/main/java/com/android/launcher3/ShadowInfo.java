package com.android.launcher3;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

import projekt.launcher.R;

import projekt.launcher.views.smartspace.DoubleShadowTextView;

/**
 * The two shadows under a text (R.styleable.ShadowInfo): a centred ambient shadow and a key
 * shadow offset downwards.
 */
public final class ShadowInfo {
    public final float ambientShadowBlur;
    public final int ambientShadowColor;
    public final float keyShadowBlur;
    public final float keyShadowOffset;
    public final int keyShadowColor;
    /**
     * The key shadow's x and y offsets (DoubleShadowTextView's dx, dy). Inferred: no attribute
     * splits them, and ShadowIconDrawable offsets the key shadow by keyShadowOffset on both axes.
     */
    public final float dx;
    public final float dy;

    public ShadowInfo(Context context, AttributeSet attrs, int defStyle) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShadowInfo, defStyle, 0);
        ambientShadowBlur = a.getDimension(R.styleable.ShadowInfo_ambientShadowBlur, 0);
        ambientShadowColor = a.getColor(R.styleable.ShadowInfo_ambientShadowColor, 0);
        keyShadowBlur = a.getDimension(R.styleable.ShadowInfo_keyShadowBlur, 0);
        keyShadowOffset = a.getDimension(R.styleable.ShadowInfo_keyShadowOffset, 0);
        keyShadowColor = a.getColor(R.styleable.ShadowInfo_keyShadowColor, 0);
        dx = keyShadowOffset;
        dy = keyShadowOffset;
        a.recycle();
    }

    /**
     * Whether one pass is enough for the view's text: with an invisible text or no shadow colour
     * the shadow is cleared, with one shadow colour that one is set; both cases return true.
     */
    public boolean isShadowDisabled(TextView view) {
        int textAlpha = Color.alpha(view.getCurrentTextColor());
        int keyShadowAlpha = Color.alpha(keyShadowColor);
        int ambientShadowAlpha = Color.alpha(ambientShadowColor);
        if (textAlpha == 0 || (keyShadowAlpha == 0 && ambientShadowAlpha == 0)) {
            view.getPaint().clearShadowLayer();
            return true;
        } else if (keyShadowAlpha == 0 || ambientShadowAlpha == 0) {
            view.getPaint().setShadowLayer(keyShadowAlpha == 0 ? ambientShadowBlur : keyShadowBlur, 0,
                    keyShadowAlpha == 0 ? 0 : keyShadowOffset,
                    keyShadowAlpha == 0 ? ambientShadowColor : keyShadowColor);
            return true;
        }
        return false;
    }

    /** Whether the view's text is drawn with both shadows. */
    public static boolean shouldDrawShadow(DoubleShadowTextView view) {
        return !view.getShadowConfig().isShadowDisabled(view);
    }
}

package com.android.launcher3;

import android.graphics.Outline;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.android.launcher3.pageindicators.PageIndicatorDots;
import com.google.android.material.chip.Chip;

/**
 * ShapeOutlineProvider's kinds 0, 2 and default, moved out verbatim: nothing creates them (only
 * BaseWidgetHostView creates kind 1), and RoundedView, ChipBackgroundDrawable and Chip's chipDrawable
 * stand nowhere. Stays on the left-out list.
 *
 * Outline provider shared by several view kinds, where type selects how target is cast, so target
 * must match the type it was built with or getOutline throws ClassCastException.
 */
public final class ShapeOutlineProviderKinds extends ViewOutlineProvider {
    public final View target;
    public final int type;

    public ShapeOutlineProviderKinds(View target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        // Types 0 to 2 are explicit; every other value is treated as page indicator dots.
        switch (this.type) {
            case 0:
                RoundedView roundedView = (RoundedView) this.target;
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), roundedView.radius);
                return;
            case 2:
                ChipBackgroundDrawable chipBackground = ((Chip) this.target).chipDrawable;
                if (chipBackground != null) {
                    chipBackground.getOutline(outline);
                    return;
                } else {
                    // With no chip drawable the outline is only made fully transparent; its shape
                    // is left as passed in.
                    outline.setAlpha(0.0f);
                    return;
                }
            default:
                PageIndicatorDots pageIndicatorDots = (PageIndicatorDots) this.target;
                // When the dots have a background drawable nothing is set here, so the outline
                // stays as passed in.
                if (pageIndicatorDots.backgroundDrawable == null) {
                    RectF dotsBounds = pageIndicatorDots.getDotsBounds();
                    // Float bounds are truncated toward zero, so 10.7 becomes 10.
                    outline.setRoundRect((int) dotsBounds.left, (int) dotsBounds.top, (int) dotsBounds.right, (int) dotsBounds.bottom, pageIndicatorDots.cornerRadius);
                    return;
                }
                return;
        }
    }
}

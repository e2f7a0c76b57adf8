/*
 * Supplies a view's outline as a rounded rectangle read from the outlineRect and radius fields. It
 * also builds a ValueAnimator whose lifecycle and update listeners receive this provider and the
 * view.
 */
package com.android.launcher3;

import android.animation.ValueAnimator;
import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;

public class RoundRectOutlineProvider extends ViewOutlineProvider {
    public final Rect startBounds;
    public final Rect endBounds;
    /**
     * Final and read on every getOutline call, so any change must be made to this Rect's contents.
     */
    public final Rect outlineRect = new Rect();
    public final float startRadius;
    public final float endRadius;
    /**
     * Starts at zero, so corners are square until radius is set.
     */
    public float radius = 0.0f;

    @Override // android.view.ViewOutlineProvider
    public final void getOutline(View view, Outline outline) {
        outline.setRoundRect(this.outlineRect, this.radius);
    }

    public RoundRectOutlineProvider(float startRadius, float endRadius, Rect rect, Rect rect2) {
        this.startRadius = startRadius;
        this.endRadius = endRadius;
        this.startBounds = rect;
        this.endBounds = rect2;
    }

    public final ValueAnimator createAnimator(View activityUtils, boolean z) {
        // With z true the fraction runs from 1 down to 0; with false it runs from 0 up to 1.
        ValueAnimator ofFloat = z ? ValueAnimator.ofFloat(1.0f, 0.0f) : ValueAnimator.ofFloat(0.0f, 1.0f);
        // Elevation is read once, before the animator starts, and handed to the lifecycle
        // listener.
        float elevation = activityUtils.getElevation();
        ofFloat.addListener(new OutlineElevationListener(this, activityUtils, elevation));
        ofFloat.addUpdateListener(new OutlineUpdateListener(this, activityUtils));
        return ofFloat;
    }
}

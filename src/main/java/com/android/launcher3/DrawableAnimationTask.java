/*
 * When triggered, builds a DrawableAnimator from the provider's drawable and bounds, with the
 * stored duration and direction, and accepts only toggleable or image providers.
 */
package com.android.launcher3;

import android.graphics.drawable.Drawable;

public final class DrawableAnimationTask implements Trigger {

    public final ActionHost owner;
    public final DrawableProvider source;
    public final int durationMillis;
    public final boolean reverse;

    public DrawableAnimationTask(ActionHost owner, DrawableProvider source, int durationMillis, boolean reverse) {
        this.owner = owner;
        this.source = source;
        this.durationMillis = durationMillis;
        this.reverse = reverse;
        // Zero or negative durations are rejected at construction, so onTriggered always sees a
        // positive duration.
        if (durationMillis <= 0) {
            throw new IllegalArgumentException("durationMillis must be > 0.");
        }
    }

    @Override
    public final void onTriggered() {
        owner.getClass();
        final DrawableProvider provider = this.source;
        final Drawable drawable = provider.getDrawable();
        final ShapeInfo info = provider.getInfo().bounds;
        final boolean toggleable = provider instanceof ToggleableDrawable;
        // The flag passed in is true unless the provider is a ToggleableDrawable marked flat.
        new DrawableAnimator(drawable, info, durationMillis,
                !toggleable || !((ToggleableDrawable) provider).flat, reverse);
        // Only ToggleableDrawable and ImageResult providers return normally; any other type gets
        // UnsupportedDrawableException after the animator is built.
        if (toggleable || provider instanceof ImageResult) {
            return;
        }
        throw new UnsupportedDrawableException();
    }
}

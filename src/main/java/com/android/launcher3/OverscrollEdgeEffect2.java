/*
 * Turns overscroll pulls into a vertical offset of the owning layout instead of drawing a glow.
 * Flings and releases are passed to the owner's animation.
 */
package com.android.launcher3;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.EdgeEffect;

public final class OverscrollEdgeEffect2 extends EdgeEffect {
    public float pullDistance;
    public final OffsetRelativeLayout owner;
    public final float sensitivity;

    public OverscrollEdgeEffect2(OffsetRelativeLayout owner, Context context, float sensitivity) {
        super(context);
        this.owner = owner;
        this.sensitivity = sensitivity;
    }

    @Override
    public boolean draw(Canvas canvas) {
        return false;
    }

    @Override
    public void onAbsorb(int velocity) {
        owner.animateTo(velocity * sensitivity);
    }

    @Override
    public void onPull(float deltaDistance, float displacement) {
        // Only one effect per owner tracks a pull, and taking over resets the previous effect's
        // distance.
        OverscrollEdgeEffect2 active = owner.stateListener;
        if (active != this && active != null) {
            active.pullDistance = 0;
        }
        owner.stateListener = this;

        // With sensitivity 3 and delta 0.1, pullDistance grows by 0.1, which on an owner 1000
        // pixels high sets an offset of 100.
        pullDistance += sensitivity / 3f * deltaDistance;
        owner.setVerticalOffset(pullDistance * owner.getHeight());
    }

    @Override
    public void onRelease() {
        pullDistance = 0;
        owner.animateTo(0);
    }
}

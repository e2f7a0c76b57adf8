/*
 * Platform EdgeEffect that sets pullDistance to 0 before passing each absorb, pull and release
 * call to the base effect. density is read once at construction from the right value of the
 * context's spec.
 */
package com.android.launcher3;

import android.content.Context;
import android.widget.EdgeEffect;

public final class OverscrollEdgeEffect extends EdgeEffect {
    public final float density;
    public float pullDistance;

    public OverscrollEdgeEffect(Context context) {
        super(context);
        this.density = SpecUtils.getSpec(context).right * 1;
    }

    @Override
    public final void onAbsorb(int n) {
        this.pullDistance = 0.0f;
        super.onAbsorb(n);
    }

    @Override
    public final void onPull(float f) {
        this.pullDistance = 0.0f;
        super.onPull(f);
    }

    @Override
    public final void onPull(float f, float f2) {
        this.pullDistance = 0.0f;
        super.onPull(f, f2);
    }

    @Override
    public final void onRelease() {
        this.pullDistance = 0.0f;
        super.onRelease();
    }
}

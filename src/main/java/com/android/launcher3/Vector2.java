package com.android.launcher3;

/** A pair of scale factors, x and y (an animation's scale value). */
public final class Vector2 {
    public final float scaleX;
    public final float scaleY;

    public Vector2(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    @Override
    public String toString() {
        return scaleX + "x" + scaleY;
    }
}

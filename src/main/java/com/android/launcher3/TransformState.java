package com.android.launcher3;

/**
 * A view's current offset, rotation and yaw, the start of InterpolatingUpdateListener's blend.
 */
public final class TransformState {
    public float offset;
    public float rotation;
    public float yaw;
}

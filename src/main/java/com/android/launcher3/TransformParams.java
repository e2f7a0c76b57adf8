package com.android.launcher3;

/**
 * The offset, rotation and yaw that InterpolatingUpdateListener sets on every frame; the holder's
 * view draws with them.
 */
public final class TransformParams {
    public float offset;
    public float rotation;
    public float yaw;
}

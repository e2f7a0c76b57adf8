package com.android.launcher3;

/** The padding and strength a BitmapTransform copies when it is made. */
public class TransformConfig {
    public int padding;
    public float strength;
}

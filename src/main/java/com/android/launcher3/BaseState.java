package com.android.launcher3;

/**
 * The base of an image request's size dimension (coil's sealed Dimension): PixelDimension (a pixel
 * count) or UndefinedDimension. It has no members of its own.
 */
public abstract class BaseState {
}

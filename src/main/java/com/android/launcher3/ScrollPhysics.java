/*
 * Fixed friction constant used for scrolling.
 */
package com.android.launcher3;

public abstract class ScrollPhysics {
    /**
     * Exponent x with 0.9^x = 0.78, about 2.358.
     */
    public static final float SCROLL_FRICTION = (float) (Math.log(0.78) / Math.log(0.9));
}

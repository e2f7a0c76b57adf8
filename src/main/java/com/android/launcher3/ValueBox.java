/*
 * Abstract holder that exposes a single BoundsRect through getValue.
 */
package com.android.launcher3;

public abstract class ValueBox {

    public abstract BoundsRect getValue();
}

/*
 * Base callback whose two hooks both return false unless a subclass overrides them.
 */
package com.android.launcher3;

public abstract class InterceptCallback {
    public boolean onIdsChanged(int[] ids) {
        return false;
    }

    public boolean shouldIntercept() {
        return false;
    }
}

/*
 * A float property over a View, chosen by index, that reads and writes the same attribute: 0 is
 * alpha, 1 is scaleX, 2 is scaleY, 3 is rotation, 4 is rotationX, and any other index is
 * rotationY.
 */
package com.android.launcher3;

import android.view.View;

public final class ViewProperty extends CheckboxEmitter {
    public final int propertyIndex;

    public ViewProperty(int i) {
        super();
        this.propertyIndex = i;
    }

    @Override
    public final float getValue(Object target) {
        // The cast throws ClassCastException when the target is not a View.
        View view = (View) target;
        switch (this.propertyIndex) {
            case 0:
                return view.getAlpha();
            case 1:
                return view.getScaleX();
            case 2:
                return view.getScaleY();
            case 3:
                return view.getRotation();
            case 4:
                return view.getRotationX();
            // Out-of-range indices, negatives included, fall through to rotationY instead of
            // failing.
            default:
                return view.getRotationY();
        }
    }

    @Override
    public final void setValue(Object target, float f) {
        View view = (View) target;
        switch (this.propertyIndex) {
            case 0:
                view.setAlpha(f);
                return;
            case 1:
                view.setScaleX(f);
                return;
            case 2:
                view.setScaleY(f);
                return;
            case 3:
                view.setRotation(f);
                return;
            case 4:
                view.setRotationX(f);
                return;
            // This matches the fallback in getValue, so a value written under any index reads back
            // from the same attribute.
            default:
                view.setRotationY(f);
                return;
        }
    }
}

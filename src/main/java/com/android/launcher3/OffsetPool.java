package com.android.launcher3;

import androidx.dynamicanimation.animation.FloatPropertyCompat;

/**
 * The spring-animated property of an {@link OffsetRelativeLayout}: its vertical offset (Launcher3's
 * SpringRelativeLayout.DAMPED_SCROLL). One instance is shared by every layout.
 */
public final class OffsetPool extends FloatPropertyCompat<OffsetRelativeLayout> {
    public OffsetPool(int kind) {
        super("value");
    }

    @Override
    public float getValue(OffsetRelativeLayout layout) {
        return layout.verticalOffset;
    }

    @Override
    public void setValue(OffsetRelativeLayout layout, float value) {
        layout.setVerticalOffset(value);
    }
}

package com.android.launcher3;

public abstract class EnumSwitchMap {
    // Maps enum ordinals to switch case labels.
    public static final int[] mapping = new int[MiscUtils.copyPrefix(3).length];

    static {
        // Slots never set stay 0 and match no case.
        try {
            mapping[1] = 1;
        } catch (NoSuchFieldError e) {}
    }
}

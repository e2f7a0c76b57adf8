/*
 * A PreferenceBase that reports itself both active and visible, unconditionally.
 */
package com.android.launcher3;

public final class LayoutSpecImpl extends PreferenceBase {
    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final boolean isVisible() {
        return true;
    }
}

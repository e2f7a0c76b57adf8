/*
 * Abstract description of a control's label and its active, enabled and visible flags.
 */
package com.android.launcher3;

public abstract class ControlState {
    public abstract String getLabel();

    public abstract boolean isActive();

    public abstract boolean isEnabled();

    public abstract boolean isVisible();
}

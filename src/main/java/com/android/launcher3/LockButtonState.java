package com.android.launcher3;

/**
 * What the lock button's content (ComposeLambdaWrapper2 case 5: the outlined lock icon, then the
 * "Lock" label) needs of its state: whether the label is hidden, leaving the icon alone.
 */
public final class LockButtonState {
    public final boolean hideLabel;

    public LockButtonState(boolean hideLabel) {
        this.hideLabel = hideLabel;
    }
}

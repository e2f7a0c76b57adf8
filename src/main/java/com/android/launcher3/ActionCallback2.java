package com.android.launcher3;

/**
 * Adds one action callback on top of the scroll host contract.
 */
public interface ActionCallback2 extends ScrollHost {
    void performAction();
}

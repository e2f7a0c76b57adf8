package com.android.launcher3;

/**
 * The icon a launch keeps pressed (ActionTask kind 3's launcher.pendingView, a BubbleTextView): reset
 * lets it go. INFERENCE: the first commit names only reset(), on the icon kind 3 pressed.
 */
public interface PendingIcon {
    void reset();
}

package com.android.launcher3;

/** The root lock mode's holder, whose presence the gestures page checks before it looks for "su" on the PATH. */
public final class RootCheck {
    public static final RootCheck shared = new RootCheck();

    private RootCheck() {
    }
}

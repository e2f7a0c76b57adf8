package com.android.launcher3;

/** IconPackAdapter's fixed row: the back row at the top. */
public final class BackButtonKey extends ButtonKey {
    public static final BackButtonKey BACK_BUTTON = new BackButtonKey();

    private BackButtonKey() {
        super(1);
    }
}

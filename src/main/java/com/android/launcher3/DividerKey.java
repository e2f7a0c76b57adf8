package com.android.launcher3;

/** IconPackAdapter's fixed row: the divider row (view type 2: market_divider). */
public final class DividerKey extends ButtonKey {
    public static final DividerKey DIVIDER = new DividerKey();

    private DividerKey() {
        super(2);
    }
}

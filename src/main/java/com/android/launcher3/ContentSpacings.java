package com.android.launcher3;

/** The settings rows' spacing, in dp: the gap between a row's slider and its value text. */
public final class ContentSpacings {
    public static final float ITEM_SPACING = 8;

    private ContentSpacings() {
    }
}

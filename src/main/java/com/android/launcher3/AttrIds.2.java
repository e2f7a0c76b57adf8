package com.android.launcher3;

/**
 * Attribute id arrays, presumably for styled-attribute lookups; index positions must stay in step
 * with the order of each array.
 */
public abstract  class AttrIds {

    public static final int[] ACTION_BAR_ATTRS={16843173, 16843551, 16844359,2130968630,2130969229};

    public static final int[] CARD_VIEW_ATTRS={2130969113, 2130969114, 2130969115,2130969116,2130969117,2130969118,2130969119,2130969120};

    public static final int[] COLOR_ATTRS={16844082, 16844083, 16844095,16844143,16844144, 2130969111,2130969121,2130969122,2130969123,2130969887};

    public static final int[] TEXT_ATTRS = {16843165, 16843166, 16843169, 16843170, 16843171,16843172, 16843265, 16843275,16844048,16844049,16844050,16844051};
    /**
     * Shares its first id with ACTION_BAR_ATTRS.
     */
    public static final int[] SHAPE_ATTRS = {16843173, 16844052};

}

package com.android.launcher3;

public abstract class PropertyKeys {

    /**
     * Property keys read by this parser, in the order given; the short names are used exactly as
     * written.
     */
    public static final JsonNameOptions PROPERTY_NAMES = JsonNameOptions.ofStrings("nm", "c", "o", "fillEnabled", "r", "hd");
}

package com.android.launcher3;

public final class SharedKeys {
    public static final Object sKeyDefault;
    public static final Object sKeyAlt;
    public static final Object sKeyLast;
    /**
     * One static Pool, shared by every user of tagKey.
     */
    public static final Pool tagKey = new Pool(7);

    static {
        // One key per layout direction, all built with an unset first value.
        sKeyDefault = ComposeUtils.createKey(UnsetMarker.NONE, LayoutDirection2.LTR);
        sKeyAlt = ComposeUtils.createKey(UnsetMarker.NONE, LayoutDirection2.RTL);
        sKeyLast = ComposeUtils.createKey(UnsetMarker.NONE, LayoutDirection2.INHERIT);
    }
}

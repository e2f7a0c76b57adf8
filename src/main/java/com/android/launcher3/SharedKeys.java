package com.android.launcher3;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * Square curtains' WindowManagerSpy lazies (lazy(NONE, ...)): the WindowManagerGlobal class, its instance and its
 * mViews field, initialised by LayoutDirection2's kinds 23, 24 and 22.
 */
public final class SharedKeys {
    public static final Object sKeyDefault;
    public static final Object sKeyAlt;
    public static final Object sKeyLast;
    /**
     * One static Pool, shared by every user of tagKey.
     */
    public static final Pool tagKey = new Pool(7);

    static {
        sKeyDefault = LazyKt.lazy(LazyThreadSafetyMode.NONE, LayoutDirection2.WINDOW_MANAGER_GLOBAL_CLASS);
        sKeyAlt = LazyKt.lazy(LazyThreadSafetyMode.NONE, LayoutDirection2.WINDOW_MANAGER_GLOBAL_INSTANCE);
        sKeyLast = LazyKt.lazy(LazyThreadSafetyMode.NONE, LayoutDirection2.VIEWS_FIELD);
    }
}

package com.android.launcher3;

/**
 * A holder for the default mode and the four ComposeKey mode constants.
 */
public final class ModelDefaults {
    public static final ModelDefaults INSTANCE = new ModelDefaults();
    public static final CompositionLocalDefaults DEFAULT_MODE = CompositionLocalDefaults.DEFAULT;
    public static final ComposeKey MODE_FIRST = ComposeKey.FIRST;
    public static final ComposeKey MODE_SECOND = ComposeKey.SECOND;
    public static final ComposeKey MODE_THIRD = ComposeKey.THIRD;
    public static final ComposeKey MODE_FOURTH = ComposeKey.FOURTH;
}

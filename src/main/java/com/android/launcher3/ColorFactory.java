package com.android.launcher3;

/**
 * Static helpers the Compose-side code calls (getSortKey, toColorInt and toArgb are written so far).
 */
public abstract class ColorFactory {
    /**
     * The layout node a focus target is attached to (Compose's requireLayoutNode).
     */
    public static SortKey getSortKey(FocusModifier focusModifier) {
        return focusModifier.getLayoutNode();
    }

    /**
     * A Compose colour (its packed long) as an ARGB int in sRGB (Compose's Color.toArgb).
     */
    public static int toColorInt(long color) {
        return (Integer) ComposeCalls.call(androidx.compose.ui.graphics.ColorKt.class, "toArgb-8_81llA", color);
    }

    /** The same conversion, under the name DelayedRandomFlow and TintColorFilterFunction call. */
    public static int toArgb(long color) {
        return toColorInt(color);
    }
}

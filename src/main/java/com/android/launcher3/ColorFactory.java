package com.android.launcher3;

/**
 * Static helpers the Compose-side code calls (only getSortKey is written so far).
 */
public abstract class ColorFactory {
    /**
     * The layout node a focus target is attached to (Compose's requireLayoutNode).
     */
    public static SortKey getSortKey(FocusModifier focusModifier) {
        return focusModifier.getLayoutNode();
    }
}

package com.android.launcher3;

/**
 * Holder of the shared Google services settings cache (ShapeDefaults.instance is made once under
 * this class's lock). R8 merged this static into the class the first commit also calls as
 * IconButtonRenderer.render (only in files still left out): Material3's ButtonKt.TextButton
 * (the same ten parameters), to be pointed there when those files join.
 */
public final class IconButtonRenderer {
    public static CornerDefaults instance;

    public static void setInstance(CornerDefaults cornerDefaults) {
        instance = cornerDefaults;
    }
}

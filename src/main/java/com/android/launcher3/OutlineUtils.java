/*
 * Static helper that sets an Outline's shape from a Path.
 */
package com.android.launcher3;

import android.graphics.Outline;
import android.graphics.Path;

public abstract class OutlineUtils {
    public static void setOutlinePath(Outline outline, Path path) {
        outline.setPath(path);
    }
}

/*
 * Sets an outline's shape from a convex path via Outline.setConvexPath.
 */
package com.android.launcher3;

import android.graphics.Outline;
import android.graphics.Path;

public abstract class OutlineHelper2 {

    public static void applyConvexPath(Outline outline, Path path) {
        outline.setConvexPath(path);
    }
}

package com.android.launcher3;

import android.graphics.Point;

/**
 * How one drag is started (Launcher3's DragOptions): the scale of the dragged icon against its
 * size on screen, and, for a drag that the system started (from another app), where it started.
 */
public final class BindSession {
    /** The dragged icon's size on screen over its bitmap's size (1: drawn as it is). */
    public float scale = 1f;
    /** Where a system drag started in the drag layer, or null for the launcher's own drag. */
    public Point target;
}

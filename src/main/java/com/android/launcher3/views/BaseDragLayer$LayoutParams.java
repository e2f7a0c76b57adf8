package com.android.launcher3.views;

import android.widget.FrameLayout;

/**
 * A drag layer child's place (Launcher3's BaseDragLayer.LayoutParams): with customPosition the
 * child is laid out at (x, y) with its width and height, else as a FrameLayout lays it out.
 */
public class BaseDragLayer$LayoutParams extends FrameLayout.LayoutParams {
    public int x;
    public int y;
    public boolean customPosition = false;

    public BaseDragLayer$LayoutParams(int width, int height) {
        super(width, height);
    }
}

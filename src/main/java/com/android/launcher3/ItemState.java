/*
 * Plain mutable record of one item's grid cell, span, type, scale, visibility, host view and
 * attached objects, with no behavior.
 */
package com.android.launcher3;

import android.view.View;

public final class ItemState {
    public int cellX;
    public int cellY;
    public Object data;
    public Object extra;
    public float scale;
    public Object tag;
    public int itemType;
    public boolean isVisible;
    public View hostView;
    public int spanX;
    public int spanY;
}

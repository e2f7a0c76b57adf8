package com.android.launcher3;

/**
 * What an accessible drag moves (Launcher3's accessibility DragInfo): its kind (2 a folder, 3 a
 * widget, any other an icon), its item and the view it was picked up from.
 */
public final class DragTargetState {
    public int type;
    public Object dragItem;
    public Object dragView;
}

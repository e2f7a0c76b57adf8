package com.android.launcher3;

/**
 * A row of the overview buttons list that can be moved: its key (the button's route, saved as
 * "key:position") and whether it is being dragged now.
 */
public class DraggableItem {
    public final String key;
    public boolean isDragging;

    public DraggableItem(String key) {
        this.key = key;
    }
}

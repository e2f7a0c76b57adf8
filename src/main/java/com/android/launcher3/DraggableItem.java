package com.android.launcher3;

/**
 * A row of the overview buttons list that can be moved: its key (the button's route, saved as
 * "key:position") and whether it may also be dropped below the list's header (hidden from the
 * overview). The overview's buttons are ButtonSpecs.
 */
public class DraggableItem {
    public final String key;
    public final boolean removable;

    public DraggableItem(String key, boolean removable) {
        this.key = key;
        this.removable = removable;
    }
}

/*
 * Declares six callbacks, one for each kind of item change, each receiving the StateProvider
 * involved.
 */
package com.android.launcher3;

public interface TaskListener extends BaseListener {
    void onItemAdded(StateProvider flow);
    void onItemRemoved(StateProvider flow);
    void onItemUpdated(StateProvider flow);
    void onItemMoved(StateProvider flow);
    void onItemChanged(StateProvider flow);
    void onItemDeleted(StateProvider flow);
}

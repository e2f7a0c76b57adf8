package com.android.launcher3;

/** Told of an item (GuardedRunnable tells its view each time it runs). */
public interface ItemListener {
    void onItem(ItemInfoWithIcon item);
}

package com.android.launcher3;

/**
 * A write of one item's favorites row that a ModelWriter runs on its thread (Launcher3's
 * ModelWriter.UpdateItemBaseRunnable).
 */
public abstract class BaseItemUpdateTask implements Runnable {

    /** writer is the ModelWriter that runs the task (the outer instance of Launcher3's inner class). */
    protected BaseItemUpdateTask(ModelWriter writer) {
    }

    /**
     * Called once the row of itemId is written. The workspace binds the same ItemInfo the writer
     * stored, so no second copy of the item waits for the change.
     */
    public void onItemUpdated(ItemInfo item, long itemId) {
    }
}

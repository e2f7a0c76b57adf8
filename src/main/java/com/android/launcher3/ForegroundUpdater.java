/*
 * Keeps an executor, a processor and a DAO taken from the given database, all final and set once
 * in the constructor; loading the class first runs a static call with a fixed tag.
 */
package com.android.launcher3;

import androidx.work.impl.WorkDatabase;

public final class ForegroundUpdater {
    public final fbAZws70rmjRCu61 foregroundProcessor;
    public final lGi0kExwwpmeMSUeCkounIs workSpecDao;
    public final AaJEBprVgUhxtfnlE1jk6fu taskExecutor;

    static {
        U9ZAlD7PhN60AYHcj.SarkOjV5WSJJ("WMFgUpdater");
    }

    public ForegroundUpdater(WorkDatabase workDatabase, AaJEBprVgUhxtfnlE1jk6fu taskExecutor, fbAZws70rmjRCu61 foregroundProcessor) {
        this.taskExecutor = taskExecutor;
        this.foregroundProcessor = foregroundProcessor;
        this.workSpecDao = workDatabase.hbk0pJs5j7KpNHA0GbhTyT();
    } 

}

package com.android.launcher3;

/**
 * A database with the kind of row writer built on it (4: the preference rows of WorkManager's
 * database).
 */
public final class DatabaseAdapter {
    public final Object database;
    public final int kind;

    public DatabaseAdapter(Object database, int kind) {
        this.database = database;
        this.kind = kind;
    }
}

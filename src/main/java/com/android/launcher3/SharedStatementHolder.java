/*
 * Hands out compiled SQL statements for a query that a subclass supplies. One lazily compiled
 * statement is shared while it is free, and a fresh one is compiled whenever the shared one is
 * taken. acquire and release must be paired, since only releasing the shared statement clears the
 * inUse flag.
 */
package com.android.launcher3;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SharedStatementHolder {
    public final SqlDatabase database;
    public final AtomicBoolean inUse;
    public final ConstantField lazyStatement;

    public SharedStatementHolder(SqlDatabase database) {
        this.database = database;
        this.inUse = new AtomicBoolean(false);
        this.lazyStatement = ComposeUtils.lazy(new SwitchRunnable(15, this));
    }

    public abstract String createQuery();

    public final Statement acquire() {
        this.database.assertNotMainThread();
        // compareAndSet lets exactly one caller claim the shared statement; concurrent callers
        // each get their own compiled copy.
        if (this.inUse.compareAndSet(false, true)) {
            return (Statement) this.lazyStatement.getValue();
        }
        return createNewStatement();
    }

    public final Statement createNewStatement() {
        String query = createQuery();
        SqlDatabase sqlDatabase = this.database;
        sqlDatabase.assertNotMainThread();
        // A fresh compile is refused both on the main thread and inside a transaction.
        sqlDatabase.assertNotInTransaction();
        return sqlDatabase.openHelper().getWritableHelper().compileStatement(query);
    }

    public final void release(Statement statement) {
        // Releasing a separately compiled statement leaves the flag alone, so the shared one stays
        // claimed until its own holder releases it.
        if (statement == ((Statement) this.lazyStatement.getValue())) {
            this.inUse.set(false);
        }
    }
}

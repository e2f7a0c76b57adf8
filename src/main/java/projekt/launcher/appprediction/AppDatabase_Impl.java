/*
 * Backs the abstract AppDatabase with a concrete Room database holding one table, app_launch, at
 * schema version 1. createOpenHelper hands Room's RoomOpenHelper a delegate that creates, drops,
 * validates and opens that table, and passes each create, open and destructive-migration event to
 * the callbacks added on the builder. The invalidation tracker watches only app_launch,
 * clearAllTables empties it, and launchDao builds a single DAO the first time it is asked for.
 */
package projekt.launcher.appprediction;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.android.launcher3.LaunchDao;
import com.android.launcher3.LaunchDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * What Room's annotation processor writes for AppDatabase (the build runs no processor): the
 * schema (version 1, table app_launch) and the DAO.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Written into room_master_table when the tables are created, and passed twice to
     * RoomOpenHelper (identity and legacy hash); Room compares it with the stored value when it
     * opens an existing file.
     */
    private static final String IDENTITY_HASH = "5d1b6c0e3f0a4e8b9c2d7a61f4e0b3c2";
    /**
     * Volatile so that the double-checked locking in launchDao never hands out a partly built DAO.
     */
    private volatile LaunchDao launchDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        RoomOpenHelper callback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // This layout must match onValidateSchema column for column; for example, last_app
                // is the only nullable column in both.
                db.execSQL("CREATE TABLE IF NOT EXISTS `app_launch` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `last_app` TEXT, `uid` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on a fixed id keeps room_master_table to a single row, even if
                // creation runs again.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)", new Object[]{IDENTITY_HASH});
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `app_launch`");
                // mCallbacks stays null when the builder was given no callbacks, so every loop
                // over it is guarded.
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback cb : mCallbacks) {
                        cb.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback cb : mCallbacks) {
                        cb.onCreate(db);
                    }
                }
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                HashMap<String, TableInfo.Column> columns = new HashMap<>(5);
                // The arguments are the name, the type, not-null, the primary-key position (1 for
                // id, 0 for the other columns) and no default.
                columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("last_app", new TableInfo.Column("last_app", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("uid", new TableInfo.Column("uid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // Expects no foreign keys and no indices, so an existing table with an added index
                // also fails the equality check.
                TableInfo expected = new TableInfo("app_launch", columns, new HashSet<>(0), new HashSet<>(0));
                TableInfo existing = TableInfo.read(db, "app_launch");
                if (!expected.equals(existing)) {
                    // An invalid result makes Room refuse to open the file, with expected and
                    // found schemas in the message.
                    return new RoomOpenHelper.ValidationResult(false, "app_launch(LaunchedApp).\n Expected:\n" + expected + "\n Found:\n" + existing);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // mDatabase is set first because internalInitInvalidationTracker and the callbacks
                // work through it.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback cb : mCallbacks) {
                        cb.onOpen(db);
                    }
                }
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(callback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The empty maps mean no shadow tables and no views.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "app_launch");
    }

    @Override
    public void clearAllTables() {
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            db.execSQL("DELETE FROM `app_launch`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // The checkpoint runs after the transaction has ended, so deleted rows also leave the
            // write-ahead log.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite rejects VACUUM inside a transaction, so it is skipped while an outer
            // transaction is still open.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public LaunchDao launchDao() {
        // The unlocked check skips synchronization once the DAO exists; the second check under the
        // lock stops two racing threads from each creating one.
        if (launchDao == null) {
            synchronized (this) {
                if (launchDao == null) {
                    launchDao = new LaunchDao_Impl(this);
                }
            }
        }
        return launchDao;
    }
}

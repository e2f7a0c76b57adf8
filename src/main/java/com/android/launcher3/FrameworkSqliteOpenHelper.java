/*
 * Exposes a database through the PageHandle interface and builds its DatabaseOpenHelper lazily.
 * Asking for a readable or writable database creates the helper on first use. Closing it, or
 * changing write-ahead logging, touches the helper only if it already exists. The write-ahead
 * logging choice is always stored in writeAheadLogging, even before the helper is created.
 */
package com.android.launcher3;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

public final class FrameworkSqliteOpenHelper implements PageHandle {
  public final Context context;
  public final String databaseName;
  public final OpenHelperCallback callback;
  public final boolean readOnly;
  public final boolean persistent;
  public final ConstantField helper;
  public boolean writeAheadLogging;

  public FrameworkSqliteOpenHelper(Context context, String databaseName, OpenHelperCallback callback, boolean readOnly, boolean persistent) {
    Intrinsics2.checkNotNullParameter(callback, "callback");
    this.context = context;
    this.databaseName = databaseName;
    this.callback = callback;
    this.readOnly = readOnly;
    this.persistent = persistent;
    // Wrapping the helper in a lazy value delays opening until the first call to getValue.
    ConstantField lazyHelper = ComposeUtils.createLazy(new IndexedLambda(13, this));
    this.helper = lazyHelper;
  }

  @Override
  public final void close() {
    // Only close a helper that has already been created.
    if (this.helper.storedValue != TaggedDispatcher.modeNineteen) {
      ((DatabaseOpenHelper)this.helper.getValue()).close();
    }
  }

  @Override
  public final DatabaseHandle getWritableDatabase() {
    // Passing false asks the helper for a writable database, and getReadableDatabase passes true.
    // Either call creates the helper if it does not exist yet.
    return ((DatabaseOpenHelper)this.helper.getValue()).getDatabase(false);
  }

  @Override
  public final void setWriteAheadLoggingEnabled(boolean enabled) {
    if (this.helper.storedValue != TaggedDispatcher.modeNineteen) {
      SQLiteOpenHelper openHelper = (DatabaseOpenHelper)this.helper.getValue();
      Intrinsics2.checkNotNullParameter(openHelper, "sQLiteOpenHelper");
      openHelper.setWriteAheadLoggingEnabled(enabled);
    }

    // The field is set whether or not the helper has been created, so the setting is kept even
    // when no helper exists to apply it to.
    this.writeAheadLogging = enabled;
  }

  @Override
  public final DatabaseHandle getReadableDatabase() {
    return ((DatabaseOpenHelper)this.helper.getValue()).getDatabase(true);
  }
}

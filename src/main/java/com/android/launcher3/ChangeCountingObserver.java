/*
 * Counts content changes: each onChange, run on the given handler, increments the shared
 * ChangeCounter.count.
 */
package com.android.launcher3;

import android.database.ContentObserver;
import android.os.Handler;

public final class ChangeCountingObserver extends ContentObserver {
    public ChangeCountingObserver(Handler handler) {
        super(handler);
    }

    @Override
    public final void onChange(boolean z) {
        ChangeCounter.count.incrementAndGet();
    }
}

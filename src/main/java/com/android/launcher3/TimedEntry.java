/*
 * Base for named entries that report a duration and track an owner and a last-update time; the
 * name is required and is also returned by toString.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;

public abstract class TimedEntry {
    public EntryOwner owner;
    public long lastUpdateMillis;
    public final boolean enabled;
    public final String name;

    public TimedEntry(String str, boolean bl) {
        Intrinsics.checkNotNullParameter(str, "name");
        this.name = str;
        this.enabled = bl;
        // The last-update time starts at -1 until a caller stores a real time.
        this.lastUpdateMillis = -1L;
    }

    public abstract long getDurationMillis();

    @Override
    public final String toString() {
        return this.name;
    }
}

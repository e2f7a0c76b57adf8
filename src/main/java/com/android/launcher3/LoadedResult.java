package com.android.launcher3;

import java.util.List;

/** filteredAppList's loaded apps (AppEntry items). */
public final class LoadedResult {
    public final List<AppEntry> items;

    public LoadedResult(List<AppEntry> items) {
        this.items = items;
    }
}

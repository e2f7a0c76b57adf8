package com.android.launcher3;

import java.util.ArrayList;

/** The model's apps, the pending installs among them (Launcher3's AllAppsList). */
public final class AllAppsList {
    public final ArrayList<AppInfo> data = new ArrayList<>();
}

package com.android.launcher3;

import android.util.LongSparseArray;

import java.util.ArrayList;

/**
 * The model's home-screen items as model jobs read them (Launcher3's BgDataModel): every item by
 * its id, and the widgets. A job locks it while it walks them.
 */
public final class ModelDbController {
    public final LongSparseArray<ItemInfo> itemsById = new LongSparseArray<>();
    public final ArrayList<LauncherAppWidgetInfo> appWidgets = new ArrayList<>();
}

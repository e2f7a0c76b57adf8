package com.android.launcher3;

import android.content.Context;
import android.util.LongSparseArray;

import java.util.ArrayList;

/**
 * The model's home-screen items as model jobs read them (Launcher3's BgDataModel): every item by
 * its id, and the widgets. A job locks it while it walks them.
 */
public final class ModelDbController {
    public final LongSparseArray<ItemInfo> itemsById = new LongSparseArray<>();
    public final ArrayList<LauncherAppWidgetInfo> appWidgets = new ArrayList<>();

    /**
     * Takes the items out of the model once their rows are deleted (Launcher3's BgDataModel.removeItem):
     * out of the items by id and, for a widget, out of the widgets.
     */
    public void deleteItemsFromDatabase(Context context, Iterable<? extends ItemInfo> items) {
        for (ItemInfo item : items) {
            itemsById.remove(item.id);
            if (item instanceof LauncherAppWidgetInfo) {
                appWidgets.remove(item);
            }
        }
    }
}

package com.android.launcher3;

/**
 * Told of changes to a folder: items added and removed, title, opening and closing.
 */
public interface FolderListener {
    void onTitleChanged(String title);

    void onItemAdded(ShortcutInfo item, int rank);

    void onItemRemoved(ShortcutInfo item);

    void onOpened();

    void onClosed(boolean animate);

    /** The items were put in another order (a sort). */
    void onItemsChanged(boolean animate);
}

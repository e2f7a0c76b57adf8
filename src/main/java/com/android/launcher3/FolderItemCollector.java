package com.android.launcher3;

import android.view.View;

/**
 * Split out of the R8-merged {@code ShortcutWriter} for {@code FolderReorderAnimator}: asked about each item
 * view of a folder with its item; true stops the walk.
 */
public interface FolderItemCollector {
    boolean acceptDrop(View view, ItemInfo itemInfo);
}

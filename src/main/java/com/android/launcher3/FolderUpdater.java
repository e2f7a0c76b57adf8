package com.android.launcher3;

import android.view.View;

/**
 * Visits the views of the workspace; returning true stops the walk.
 */
public interface FolderUpdater {
    boolean updateFolderIcon(View view, ItemInfo itemInfo);
}

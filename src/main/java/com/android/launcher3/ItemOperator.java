package com.android.launcher3;

import android.view.View;

/** Asked about each item view of the home screen (Launcher3's Workspace.ItemOperator); true stops the walk. */
public interface ItemOperator {
    boolean evaluate(ItemInfo info, View view);
}

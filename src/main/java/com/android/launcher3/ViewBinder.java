/*
 * Callback that binds an ItemInfo and two WidgetItemInfo values onto a View.
 */
package com.android.launcher3;

import android.view.View;

public interface ViewBinder {
    void bindView(View view, ItemInfo itemInfo, WidgetItemInfo dragOptions, WidgetItemInfo activityInfo);
}

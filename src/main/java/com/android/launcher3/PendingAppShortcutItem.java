/*
 * Represents a pending shortcut for a launcher activity. createViewHolder wraps this item and its
 * activity info in a PendingAddShortcutInfo, tags a new View with that info and returns the view
 * in a holder. Binding a view does nothing.
 */
package com.android.launcher3;

import android.content.pm.LauncherActivityInfo;
import android.graphics.Rect;
import android.view.View;

import com.android.launcher3.widget.PendingAddShortcutInfo;

public final class PendingAppShortcutItem  extends PendingItemInfo {
    public final LauncherActivityInfo activityInfo;

    public PendingAppShortcutItem(LauncherActivityInfo launcherActivityInfo, Rect rect) {
        super(rect,rect.width(),rect.width() );
        this.activityInfo = launcherActivityInfo;
    }

    @Override
    public final ItemViewHolder createViewHolder() {
        PendingAddShortcutInfo shortcutInfo = new PendingAddShortcutInfo(new ShortcutActivityInfo(this, this.activityInfo));
        View shortcutView = new View(this.context);
        // The shortcut info travels on the view's tag, so code holding the view gets it back
        // through getTag.
        shortcutView.setTag(shortcutInfo);
        return new ItemViewHolder(shortcutView);
    }

    @Override
    public final void onBindView(View view, ItemInfo itemInfo, WidgetItemInfo widgetItem, WidgetItemInfo otherWidgetItem) {
    }


}

package com.android.launcher3;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

/**
 * The Remove target (Launcher3's DeleteDropTarget): an item of the home screen or the dock dropped
 * on it is taken off its page, its cells are freed and its favourites row is deleted.
 */
public class DeleteDropTarget extends ButtonDropTarget {

    public DeleteDropTarget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean supportsDrop(ItemInfo info) {
        return info != null && info.isOnWorkspaceOrHotseat();
    }

    @Override
    public void completeDrop(RevealAnimator d) {
        ItemInfo item = d.item;
        View source = d.source;
        // The item's view sits in its page's item container, whose parent is the page.
        ViewParent parent = source == null ? null : source.getParent();
        ViewParent page = parent == null ? null : parent.getParent();
        if (page instanceof CellLayout) {
            ((CellLayout) page).removeView(source);
        }
        new ModelWriter(mLauncher).deleteItemFromDatabase(item);
    }
}

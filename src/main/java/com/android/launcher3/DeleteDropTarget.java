package com.android.launcher3;

import android.content.Context;
import android.util.AttributeSet;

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

    /**
     * The item leaves its page and the favourites (Launcher3's completeDrop: removeItem with its
     * row deleted), which also frees a widget's app-widget id.
     */
    @Override
    public void completeDrop(RevealAnimator d) {
        mLauncher.removeItem(d.source, d.item, true);
    }
}

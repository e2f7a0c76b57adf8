/*
 * Finishes moving a folder item when run. It drops the view from the folder's child map, sets its
 * final horizontal offset, detaches the view from its CellLayout, and then places it again at the
 * stored position.
 */
package com.android.launcher3;

import android.util.ArrayMap;
import android.view.View;

import com.android.launcher3.folder.FolderPagedView;

public final class RemoveViewTask implements Runnable {
    public final FolderPagedView folder;
    public final View view;
    public final float finalTranslationX;
    public final int viewPos;

    public RemoveViewTask(FolderPagedView folder2, View view2, float f, int i) {
        this.folder = folder2;
        this.view = view2;
        this.finalTranslationX = f;
        this.viewPos = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        FolderPagedView folderPagedView = this.folder;
        ((ArrayMap) folderPagedView.childMap).remove(this.view);
        this.view.setTranslationX(this.finalTranslationX);
        ((CellLayout) this.view.getParent().getParent()).removeView(this.view);
        // The view's tag must be a ShortcutInfo, or this cast throws.
        folderPagedView.placeItem(this.view, (ShortcutInfo) this.view.getTag(), this.viewPos);
    }
}

/*
 * Move action for one folder page: positions inside a CellLayout are offset by the cell count of
 * all earlier pages. For a 4x3 page at index 2, startIndex is 2*4*3 = 24.
 */
package com.android.launcher3;

import com.android.launcher3.folder.FolderPagedView;

import projekt.launcher.R;

public final class FolderPageMoveAction extends PageMoveAction {

    public final FolderPagedView folderPagedView;
    public final int startIndex;

    public FolderPageMoveAction(CellLayout cellLayout) {
        super(cellLayout);
        folderPagedView = (FolderPagedView) cellLayout.getParent();
        startIndex =
                folderPagedView.indexOfChild(cellLayout)
                        * cellLayout.countX
                        * cellLayout.countY;
    }

    @Override
    public int clampPosition(int position) {
        // Example: pageCount 30 and startIndex 24 cap any position at 5.
        return Math.min(position, folderPagedView.pageCount - startIndex - 1);
    }

    @Override 
    public String getMoveToPositionMessage(int i) {
        // Shown as a 1-based overall position, so i = 0 on that page reads as 25.
        Object[] objArr = {i + startIndex + 1};
        return LauncherUtils.getString(R.string.move_to_position, objArr);
    }

    @Override 
    public String getMovedMessage(int i) {
        // The moved message ignores i.
        return LauncherUtils.getString(R.string.item_moved);
    }
}

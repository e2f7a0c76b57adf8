/*
 * Serves a folder both as the collector of dropped items and as the animator that reorders its
 * paged grid. acceptDrop appends the dragged view, and the item when it is a ShortcutInfo, to the
 * folder's lists. animateReorder treats the folder's currentPosition and targetPosition as global
 * ranks and splits them into page and in-page index by itemsPerPage. It then closes the gap: items
 * on other pages move one cell at once, items on the visible page slide one cell with staggered
 * animations, and currentPosition is set to targetPosition.
 */
package com.android.launcher3;

import android.util.Log;
import android.view.View;

import com.android.launcher3.folder.Folder;
import com.android.launcher3.folder.FolderPagedView;

public final class FolderReorderAnimator implements FolderItemCollector, ReorderListener {
    public final Folder folder;

    public FolderReorderAnimator(Folder folder) {
        this.folder = folder;
    }

    @Override
    public boolean acceptDrop(View dragView, ItemInfo itemInfo) {
        Folder folder = this.folder;
        folder.itemViews.add(dragView);
        if (itemInfo instanceof ShortcutInfo) {
            folder.shortcuts.add((ShortcutInfo) itemInfo);
        }
        // Returns false for every item type.
        return false;
    }

    @Override
    public void animateReorder() {
        Folder folder = this.folder;
        FolderPagedView folderPagedView = folder.contentView;
        int start = folder.currentPosition;
        int target = folder.targetPosition;
        folderPagedView.prepareReorder();
        int currentPage = folderPagedView.getCurrentPage();
        int cellsPerPage = folderPagedView.itemsPerPage;
        // Global rank to page and cell index; with 9 cells per page, rank 13 is page 1, index 4.
        int targetPage = target / cellsPerPage;
        int targetIndex = target % cellsPerPage;
        // Only logs; the method still runs with the target off screen.
        if (targetPage != currentPage) {
            Log.e("FolderPagedView", "Cannot animate when the target cell is invisible");
        }
        int startIndex = start % cellsPerPage;
        int startPage = start / cellsPerPage;
        if (target != start) {
            int moveEnd = -1;
            int direction;
            if (target > start) {
                if (startPage < currentPage) {
                    // Forward move from an earlier page: the chain runs up to the first cell of
                    // the visible page, so the in-page shift starts at index 0. Example: 9 per
                    // page, page 1 visible, start 3, target 13 gives moveEnd 9 and a shift from
                    // index 0 to 4.
                    moveEnd = currentPage * cellsPerPage;
                    startIndex = 0;
                } else {
                    // Start is on the visible page or later: start becomes -1, equal to moveEnd,
                    // so the cross-page loop is skipped and only the in-page shift runs.
                    start = -1;
                }
                direction = 1;
            } else {
                if (startPage > currentPage) {
                    // Backward move from a later page: the chain runs down to the last cell of the
                    // visible page, so the in-page shift starts at the last index.
                    moveEnd = (currentPage + 1) * cellsPerPage - 1;
                    startIndex = cellsPerPage - 1;
                } else {
                    start = -1;
                    moveEnd = -1;
                }
                direction = -1;
            }
            // Move items from other pages towards the visible page
            int next;
            for (; start != moveEnd; start = next) {
                next = start + direction;
                int page = next / cellsPerPage;
                int pageIndex = next % cellsPerPage;
                int countX = folderPagedView.countX;
                int cellX = pageIndex % countX;
                int cellY = pageIndex / countX;
                CellLayout cellLayout = (CellLayout) folderPagedView.getChildAt(page);
                View childAt = cellLayout.shortcutsContainer.getChildAt(cellX, cellY);
                if (childAt != null) {
                    if (currentPage != page) {
                        cellLayout.removeView(childAt);
                        // Items on pages not shown are re-placed at once at the freed rank, with
                        // no animation.
                        folderPagedView.placeItem(childAt, (ShortcutInfo) childAt.getTag(), start);
                    } else {
                        float translationX = childAt.getTranslationX();
                        RemoveViewTask removeViewTask = new RemoveViewTask(folderPagedView, childAt, translationX, start);
                        // The edge item of the visible page slides one cell width off the page,
                        // leftward for a forward move in left-to-right layout, with the sign
                        // flipped by isRtl; RemoveViewTask, given rank start, is the end action of
                        // this 230 ms animation.
                        childAt.animate().translationXBy((direction > 0) ^ folderPagedView.isRtl ? -childAt.getWidth() : childAt.getWidth()).setDuration(230L).setStartDelay(0L).withEndAction(removeViewTask);
                        folderPagedView.childMap.put(childAt, removeViewTask);
                    }
                }
            }
            // Shift the items on the visible page one cell each, with a decaying stagger
            if ((targetIndex - startIndex) * direction > 0) {
                CellLayout cellLayout2 = (CellLayout) folderPagedView.getChildAt(currentPage);
                float f = 30.0f;
                int delay = 0;
                int nextIndex;
                for (; startIndex != targetIndex; startIndex = nextIndex) {
                    nextIndex = startIndex + direction;
                    int countX = folderPagedView.countX;
                    int cellX = nextIndex % countX;
                    int cellY = nextIndex / countX;
                    View childAt2 = cellLayout2.shortcutsContainer.getChildAt(cellX, cellY);
                    if (childAt2 != null) {
                        ((ItemInfo) childAt2.getTag()).rank -= direction;
                    }
                    int countX2 = folderPagedView.countX;
                    boolean animateChildToPosition = cellLayout2.animateChildToPosition(childAt2, startIndex % countX2, startIndex / countX2, 230, delay, true, true);
                    if (animateChildToPosition) {
                        // The delay grows only after an animation actually starts: 0, 30, 57, 81
                        // ms, as the step shrinks by a factor of 0.9 each time.
                        delay = (int) (delay + f);
                        f *= 0.9f;
                    }
                }
            }
        }
        // Set even when nothing moved, so the next reorder starts from this target.
        folder.currentPosition = folder.targetPosition;
    }
}

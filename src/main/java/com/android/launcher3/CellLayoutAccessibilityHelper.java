/*
 * Exposes the cells of a grid layout to accessibility services while an item is dragged, mapping
 * each virtual position index to a cell as column = index % countX and row = index / countX.
 * findAvailablePosition decides where a drop at an index would land. getPositionDescription and
 * getDropActionDescription build spoken text from the view in that cell, and all three read the
 * drag through the static DragController.dragState. populateNodeForPosition rescales the bounds
 * the base class computes, so that they match the layout's on-screen scale.
 */
package com.android.launcher3;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.android.launcher3.dragndrop.DragController;

import java.util.Iterator;

import projekt.launcher.R;

public final class CellLayoutAccessibilityHelper extends WorkspaceTouchHelper {
    /**
     * Scratch rectangle reused by populateNodeForPosition instead of allocating one per node.
     */
    public final Rect tempRect = new Rect();
    /**
     * Scratch x/y offset passed to the scale helper; cleared before each use because the array is
     * shared across calls.
     */
    public final int[] tempOffset = new int[2];

    public CellLayoutAccessibilityHelper(CellLayout cellLayout) {
        super(cellLayout);
    }

    /**
     * Picks the text by the view's tag: a shortcut gives the create-folder text, a folder gives
     * add-to-folder text, and anything else gives an empty string. The tag is cast to ItemInfo, so
     * a tag of another type throws ClassCastException.
     */
    public static String getDropDescription(View view, Context context) {
        ItemInfo itemInfo = (ItemInfo) view.getTag();
        if (itemInfo instanceof ShortcutInfo) {
            return context.getString(R.string.create_folder_with, itemInfo.title);
        }
        if (itemInfo instanceof FolderInfo) {
            if (TextUtils.isEmpty(itemInfo.title)) {
                // Untitled folder: describe it by its lowest-ranked item
                ItemInfo firstItem = null;
                Iterator iterator = ((FolderInfo) itemInfo).contents.iterator();
                while (iterator.hasNext()) {
                    ShortcutInfo shortcutInfo = (ShortcutInfo) iterator.next();
                    // Strictly-greater test keeps the earlier item when ranks tie; ranks 2, 0, 0
                    // pick the first rank-0 item.
                    if (firstItem == null || firstItem.rank > shortcutInfo.rank) {
                        firstItem = shortcutInfo;
                    }
                }
                // An empty untitled folder falls through to the generic add-to-folder text with
                // its empty title.
                if (firstItem != null) {
                    return context.getString(R.string.add_to_folder_with_app, firstItem.title);
                }
            }
            return context.getString(R.string.add_to_folder, itemInfo.title);
        }
        return "";
    }

    /**
     * Returns the index a drop would use, or -1 if refused. For drag type 3 it searches for a free
     * block of the dragged item's span that covers the cell. Otherwise it accepts an empty cell or
     * the dragged view's own cell, and accepts an occupied cell only if the type isn't 2 and the
     * occupant's tag is an AppInfo, FolderInfo or ShortcutInfo.
     */
    @Override
    public final int findAvailablePosition(int i) {
        CellLayout cellLayout = this.layout;
        int countX = cellLayout.countX;
        int countY = cellLayout.countY;
        // With countX 4, index 9 gives cellX 1 and cellY 2.
        int cellX = i % countX;
        int cellY = i / countX;
        DragTargetState dragTargetState = DragController.dragState;
        int dragType = dragTargetState.type;
        // A nonzero dragBlocked refuses every position for this drag type before any search.
        if (dragType == 3 && cellLayout.dragBlocked != 0) {
            return -1;
        }
        if (dragType == 3) {
            // Find a free area of the dragged item's span that covers this cell
            ItemInfo itemInfo = (ItemInfo) dragTargetState.dragItem;
            int spanX = itemInfo.spanX;
            int spanY = itemInfo.spanY;
            // Origins move up and left from the cell, so any block found still covers it; a 2x2
            // item at (3,1) tries origins (3,1), (3,0), (2,1), (2,0) in that order.
            for (int offsetX = 0; offsetX < spanX; offsetX++) {
                for (int offsetY = 0; offsetY < spanY; offsetY++) {
                    int startX = cellX - offsetX;
                    int startY = cellY - offsetY;
                    // Origins off the top or left edge are skipped rather than clamped.
                    if (startX >= 0 && startY >= 0) {
                        boolean fits = true;
                        for (int x = startX; x < startX + spanX && fits; x++) {
                            int y = startY;
                            while (true) {
                                if (y >= startY + spanY) {
                                    break;
                                }
                                // A block running past the right or bottom edge fails even if its
                                // in-grid cells are free.
                                if (x >= countX || y >= countY) {
                                    fits = false;
                                    break;
                                }
                                if (x >= cellLayout.countX || y >= cellLayout.countY || cellLayout.occupancy.occupied[x][y]) {
                                    fits = false;
                                    break;
                                }
                                y++;
                            }
                        }
                        if (fits) {
                            // The result is the block's top-left cell, which can differ from the
                            // index asked about; with countX 4 and origin (2,0) it is 2.
                            return (countX * startY) + startX;
                        }
                    }
                }
            }
            return -1;
        }
        View childAtCell = cellLayout.shortcutsContainer.getChildAt(cellX, cellY);
        // The dragged view's own cell counts as empty, so dropping back in place is allowed.
        if (childAtCell != null && childAtCell != ((View) dragTargetState.dragView)) {
            if (dragTargetState.type != 2) {
                ItemInfo childInfo = (ItemInfo) childAtCell.getTag();
                if (childInfo instanceof AppInfo) {
                    return i;
                }
                if ((childInfo instanceof FolderInfo) && childInfo != null) {
                    return i;
                }
                if ((childInfo instanceof ShortcutInfo) && childInfo != null) {
                    return i;
                }
            }
            // Reached for drag type 2, or for an occupant whose tag is none of the three accepted
            // types.
            return -1;
        }
        return i;
    }

    /**
     * Chooses the text announced after a drop: moved for an empty cell or the dragged view's cell,
     * folder created for an app or shortcut, added to folder for a folder, and empty otherwise.
     * Unlike findAvailablePosition, it ignores the drag type and span.
     */
    @Override
    public final String getDropActionDescription(int i) {
        String description;
        CellLayout cellLayout = this.layout;
        int countX = cellLayout.countX;
        int cellX = i % countX;
        int cellY = i / countX;
        DragTargetState dragTargetState = DragController.dragState;
        View childAtCell = cellLayout.shortcutsContainer.getChildAt(cellX, cellY);
        Context context = this.context;
        if (childAtCell == null || childAtCell == ((View) dragTargetState.dragView)) {
            description = context.getString(R.string.item_moved);
        } else {
            ItemInfo itemInfo = (ItemInfo) childAtCell.getTag();
            if ((itemInfo instanceof AppInfo) || (itemInfo instanceof ShortcutInfo)) {
                description = context.getString(R.string.folder_created);
            } else if (itemInfo instanceof FolderInfo) {
                description = context.getString(R.string.added_to_folder);
            } else {
                description = "";
            }
        }
        return description;
    }

    /**
     * A vacant cell, or one holding the dragged view, gets the layout's empty-cell text; an
     * occupied one gets getDropDescription for its occupant.
     */
    @Override
    public final String getPositionDescription(int i) {
        CellLayout cellLayout = this.layout;
        int countX = cellLayout.countX;
        int cellX = i % countX;
        int cellY = i / countX;
        DragTargetState dragTargetState = DragController.dragState;
        View childAtCell = cellLayout.shortcutsContainer.getChildAt(cellX, cellY);
        if (childAtCell == null || childAtCell == ((View) dragTargetState.dragView)) {
            return cellLayout.getEmptyCellDescription(cellX, cellY);
        }
        return getDropDescription(childAtCell, this.context);
    }

    /**
     * Bounds become offset + bound × scale on each edge. With scale 0.5 and offset (10, 20), left
     * 100 becomes 60 and top 40 becomes 40.
     */
    @Override
    public final void populateNodeForPosition(int i, AccessibilityNodeInfoCompat nodeInfoWrapper) {
        super.populateNodeForPosition(i, nodeInfoWrapper);
        View view = this.layout;
        ViewScaleHelper viewScaleHelper = Launcher.getLauncher(view.getContext()).viewScaleHelper;
        int[] offset = this.tempOffset;
        offset[1] = 0;
        offset[0] = 0;
        float scale = viewScaleHelper.getScale(view, offset, false);
        Rect rect = this.tempRect;
        nodeInfoWrapper.getBoundsInParent(rect);
        // The int casts drop the fraction, so positive edges round down.
        rect.left = offset[0] + ((int) (rect.left * scale));
        rect.right = offset[0] + ((int) (rect.right * scale));
        rect.top = offset[1] + ((int) (rect.top * scale));
        rect.bottom = offset[1] + ((int) (rect.bottom * scale));
        nodeInfoWrapper.setBoundsInParent(rect);
    }
}

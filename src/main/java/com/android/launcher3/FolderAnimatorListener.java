/*
 * Reacts to the start and end of a folder animation, with mode choosing the branch. When mode is
 * 0, the end handler calls completeClose(true) and refresh(). Any other mode makes the end handler
 * set the folder's state to 2, stamp the event dispatcher's last event time and focus the first
 * cell of the visible page. Only mode 1 does work at the start: it hides the folder icon and, for
 * a hotseat icon, starts a drag session on the CellLayout holding it.
 */
package com.android.launcher3;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.android.launcher3.folder.Folder;
import com.android.launcher3.folder.FolderIcon;
import com.android.launcher3.folder.FolderPagedView;
import com.android.launcher3.logging.UserEventDispatcher;

public final class FolderAnimatorListener extends AnimatorListenerAdapter {
    public final int mode;
    public final Folder folder;

    public FolderAnimatorListener(Folder folder, int mode) {
        super();
        this.mode = mode;
        this.folder = folder;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        Rect rect;
        switch (mode) {
            case 0:
                rect = Folder.sTempRect;
                folder.completeClose(true);
                folder.refresh();
                break;

            default:
                Folder folder = this.folder;
                folder.state = 2;
                folder.refresh();
                UserEventDispatcher userEventDispatcher = this.folder.launcher.getUserEventDispatcher();
                // getClass() is called only so that a null dispatcher throws NullPointerException
                // here, before the field write.
                userEventDispatcher.getClass();
                userEventDispatcher.lastEventTime = SystemClock.uptimeMillis();
                FolderPagedView pagedView = folder.contentView;
                // The visible page is cast to CellLayout, and the cast fails for any other type.
                // Focus goes to the view at cell (0, 0); when no view is there, focus stays where
                // it was.
                View currentView = ((CellLayout) pagedView.getChildAt(pagedView.getCurrentPage())).shortcutsContainer.getChildAt(0, 0);
                if (currentView != null) {
                    currentView.requestFocus();
                }
                break;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (mode) {
            default:
                super.onAnimationStart(animator);
                break;

            case 1:
                ViewParent parent;
                int cellX;
                int cellY;
                Folder folder = this.folder;
                // The icon is hidden and redrawn before any check, so it stays hidden even when
                // the handler stops early below.
                folder.folderIcon.visible = false;
                folder.folderIcon.invalidate();
                FolderIcon folderIcon = folder.folderIcon;
                ViewGroup.LayoutParams layoutParams = folderIcon.getLayoutParams();
                if (!(layoutParams instanceof CellLayout.LayoutParams)) {
                    break;
                }
                CellLayout.LayoutParams cellLayoutParams = (CellLayout.LayoutParams) layoutParams;
                cellLayoutParams.settled = false;
                // Only icons in the hotseat that are still attached to a parent go on to update
                // the drag target.
                if (folderIcon.info.container != ItemInfo.CONTAINER_HOTSEAT || folderIcon.getParent() == null) {
                    break;
                }
                // The drag session belongs to the icon's grandparent. If that is not a CellLayout,
                // the handler ends with the icon hidden and its params unsettled.
                parent = folderIcon.getParent().getParent();
                if (!(parent instanceof CellLayout)) {
                    break;
                }
                CellLayout cellLayout =  (CellLayout) parent;
                cellX = cellLayoutParams.cellX;
                cellY = cellLayoutParams.cellY;
                // The drag is built from the view at the icon's own cell, whose measured width and
                // top padding go to startDrag along with the launcher.
                View cellView = cellLayout.shortcutsContainer.getChildAt(cellX, cellY);
                int measuredWidth = cellView.getMeasuredWidth();
                int paddingTop = cellView.getPaddingTop();
                cellLayout.dragSession.startDrag(folder.launcher, cellView, null, measuredWidth, paddingTop);
                cellLayout.dragSession.cellX = cellX;
                cellLayout.dragSession.radius = cellY;
                cellLayout.invalidate();
                break;
        }
    }
}

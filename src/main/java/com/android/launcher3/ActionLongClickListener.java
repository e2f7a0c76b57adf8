package com.android.launcher3;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import com.android.launcher3.dragndrop.DragLayer;
import com.android.launcher3.views.OptionsPopupView;

/**
 * One long-click listener serves many views; actionId picks the behaviour. Kind 0 is the long press of
 * an item of the home screen or the dock (Launcher3's ItemLongClickListener for the workspace): at the
 * home screen it opens the item's popup and picks the item up for a drag. Kind 2 picks a page up in the page
 * editor (the edit state, DragSource.zeroState) to move it among the pages (Launcher3's
 * PagedView.startReordering): the page grows, the pages settle on the page nearest the scroll, and the
 * drop target bar fades in. The drag of the page and its drop stand in no file.
 */
public final class ActionLongClickListener implements View.OnLongClickListener {
    /**
     * The long press on a page in the page editor (kind 2), which WorkspaceTouchController hands the
     * current page in the edit state (the first commit reads it as a static of its merged bag).
     */
    public static final ActionLongClickListener pageLongClick = new ActionLongClickListener(2);

    public final int actionId;

    public ActionLongClickListener(int i) {
        this.actionId = i;
    }

    @Override
    public final boolean onLongClick(View view) {
        boolean z = false;
        switch (actionId) {
            case 0:
                Launcher from = Launcher.getLauncher(view.getContext());
                if (DragUtils.isValid(from) && (from.isInState(DragSource.overviewState) || from.isInState(
                        DragSource.zeroState)) && (view.getTag() instanceof ItemInfo)) {
                    from.pendingRequestArgs = null;
                    DragUtils.startDrag(view, from, (ItemInfo) view.getTag(), new BindSession());
                    return true;
                }
                return false;
            case 2:
                Launcher from3 = Launcher.getLauncher(view.getContext());
                if (!DragUtils.isValid(from3) || !from3.isInState(DragSource.zeroState)) {
                    return false;
                }
                Workspace workspace = from3.workspace;
                int indexOfChild = workspace.indexOfChild(view);
                // Page 0 can never be picked up, and nothing starts unless the workspace is in
                // mode 0.
                if (workspace.touchState != 0 || indexOfChild <= 0) {
                    return false;
                }
                int[] iArr = workspace.pageBounds;
                // pageBounds is reset to the full page range before computeBounds narrows it; the
                // view must fall inside the result.
                iArr[0] = 0;
                iArr[1] = workspace.getChildCount() - 1;
                workspace.computeBounds(iArr);
                // animating is set before the range check, so it stays true even when the drag is
                // refused.
                workspace.animating = true;
                if (!(iArr[0] <= indexOfChild && indexOfChild <= iArr[1])) {
                    return false;
                }
                workspace.view = workspace.getChildAt(indexOfChild);
                workspace.view.animate().scaleX(1.15f).scaleY(1.15f).setDuration(100).start();
                workspace.startTranslationY = workspace.view.getTranslationY();
                workspace.startLeft = workspace.view.getLeft();
                // The drag offset is measured against the page under the current scroll position.
                workspace.snapToPage(workspace.toPage(workspace.getScrollX()));
                workspace.setFlag(false);
                // The reveal animation and mode 4 are used only when a bitmap source exists;
                // otherwise the drag goes on without it.
                if (workspace.pendingItemHandler != null) {
                    workspace.touchState = 4;
                    workspace.dragActive = true;
                    workspace.revealAnimator = new RevealAnimator();
                    workspace.revealAnimator.view = new RevealDrawable(workspace, workspace.pendingItemHandler, Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8));
                    workspace.invalidate();
                }
                workspace.setLayoutTransition(null);
                // Returns true only when the overlay fade-in starts, so skipOverlay also makes
                // this branch report the press as not consumed.
                if (!workspace.isIconPackVisible()) {
                    View overlayView = ((DragLayer) workspace.dragLayer).getOverlayView();
                    overlayView.animate().alpha(1.0f).setDuration(175).setInterpolator(new AccelerateInterpolator()).setListener(new FadeInListener(overlayView)).start();
                    z = true;
                }
                return z;
        }
        // kinds 1, 3 to 15 and the default (nothing creates them) are in ActionLongClickListenerLeftOut
        return false;
    }
}

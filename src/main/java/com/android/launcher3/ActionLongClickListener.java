package com.android.launcher3;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import com.android.launcher3.dragndrop.DragController;
import com.android.launcher3.dragndrop.DragLayer;
import com.android.launcher3.views.OptionsPopupView;

/**
 * One long-click listener serves many views; actionId picks the behaviour. Kind 0 is the long press of
 * an item of the home screen or the dock (Launcher3's ItemLongClickListener for the workspace): at the
 * home screen it opens the item's popup and picks the item up for a drag. Kind 1 is the long press of an
 * icon of the drawer or its prediction row (Launcher3's ItemLongClickListener for all apps): in the drawer
 * it opens the icon's popup and picks the icon up, hidden while it is dragged. Kind 2 picks a page up in the page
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
            case 1:
                Launcher from2 = Launcher.getLauncher(view.getContext());
                // Workspace.dragDisabled is Launcher3's Workspace.isSwitchingState(), which the project holds as
                // StateManager.animationState.animating (LayerAnimatorListener sets it while a state change runs).
                if (DragUtils.isValid(from2) && (from2.isInState(DragSource.typeB) || from2.isInState(
                        DragSource.zeroState)) && !from2.stateManager.animationState.animating) {
                    // TouchController is the drag controller (onIdle: addDragListener), LayoutMetrics the device profile.
                    DragController touchController = from2.dragController;
                    touchController.addDragListener(new OverlayAction(view, touchController));
                    DeviceProfile layoutMetrics = from2.deviceProfile;
                    BindSession bindSession = new BindSession();
                    // Drag scale is target over base size, so a target of 48 with a base of 64
                    // gives 0.75.
                    bindSession.scale = ((float) layoutMetrics.allAppsIconSizePx) / ((float) layoutMetrics.iconSizePx);
                    // Launcher.dragSource is the drawer (Launcher3's getAppsView()), the project's allAppsView.
                    from2.workspace.startDragController(view, from2.allAppsView, bindSession, true);
                }
                // Returns false even after a drag has started, so the long press is not reported
                // as consumed.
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
        // kinds 3 to 15 and the default (nothing creates them) are in ActionLongClickListenerLeftOut
        return false;
    }
}

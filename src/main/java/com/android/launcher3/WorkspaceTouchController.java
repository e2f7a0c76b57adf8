/*
 * Handles long presses and taps on the workspace. An ACTION_DOWN inside the padded area arms a
 * delayed call to run(). If the gesture is still waiting when that call fires, run() opens the
 * options popup, shows the pro dialog or triggers the page long-click, depending on launcher
 * state. Other events go on to the workspace, and an up or pointer-up that the workspace does not
 * claim becomes a tap command for the live wallpaper.
 */
package com.android.launcher3;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.graphics.PointF;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.app.AlertDialog;

import com.android.launcher3.views.OptionsPopupView;

import projekt.launcher.ProjektLauncher;

/**
 * Class to handle interactions with {@link Workspace}
 */
public final class WorkspaceTouchController implements View.OnTouchListener, Runnable {
    public final Launcher launcher;
    public final Workspace workspace;
    /**
     * The largest move between down and up that still counts as a tap in the zero state.
     */
    public final int touchSlop;
    public boolean optionsShown;
    /**
     * 0 is idle, 1 is waiting for the long press timeout, 2 means the long press fired, and 3
     * means the workspace's own gesture was already cancelled.
     */
    public int pressState = 0;
    public final PointF longPressPoint = new PointF();
    public final Rect hitRect = new Rect();
    /**
     * Set only on a down in the zero state with no drag in progress.
     */
    public float downX;
    public float downY;

    public WorkspaceTouchController(Launcher launcher, Workspace workspace) {
        this.launcher = launcher;
        this.workspace = workspace;
        touchSlop = ViewConfiguration.get(launcher).getScaledTouchSlop();
    }

    public final void resetTouchState() {
        // Dropping the posted callback stops a stale long press from firing into a later gesture.
        workspace.removeCallbacks(this);
        pressState = 0;
        optionsShown = false;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent ev) {
        var action = ev.getActionMasked();
        var stateOff = launcher.isInState(DragSource.zeroState) && !workspace.isDragInProgress;

        if (action == MotionEvent.ACTION_DOWN) {
            if (stateOff) {
                downX = ev.getX();
                downY = ev.getY();
            }
            var isPressed = isLongPressAllowed();
            if (isPressed) {
                // launcherHelper: the device profile (the workspace padding and edge margin are its members).
                var m = launcher.deviceProfile.workspacePadding;
                // The touch must land inside the drag layer minus the workspace padding, inset
                // again by the edge margin. With a 1080x2000 layer, padding 20/100/20/200 and a
                // margin of 16, the rect is (36,116)-(1044,1784), so a touch at x=30 misses.
                var pStatus = launcher.dragLayer.getWidth() - m.right;
                var pStatus2 = launcher.dragLayer.getHeight() - m.bottom;
                hitRect.set(m.left, m.top, pStatus, pStatus2);
                hitRect.inset(launcher.deviceProfile.edgeMarginPx, launcher.deviceProfile.edgeMarginPx);
                isPressed = hitRect.contains((int) ev.getX(), (int) ev.getY());
            }
            resetTouchState();
            if (isPressed) {
                pressState = 1;
                longPressPoint.set(ev.getX(), ev.getY());
                // run() checks pressState once the system long press timeout has passed.
                workspace.postDelayed(this, ViewConfiguration.getLongPressTimeout());
            }
            workspace.onTouchEvent(ev);
            return true;
        }

        // An up within touchSlop of the down in the zero state is a plain tap, and the event is
        // left unconsumed; with a slop of 8, a down at (100,100) and an up at (105,103) qualify.
        if (action == MotionEvent.ACTION_UP && stateOff && !(Math.abs(downX - ev.getX()) > (float) touchSlop ||
                Math.abs(downY - ev.getY()) > (float) touchSlop)) {
            workspace.cancelPendingTap();
            resetTouchState();
            return false;
        }

        var isActiveUp = workspace.isAnimatingScroll && !workspace.isTouchLocked || !launcher.isInState(
                DragSource.zeroState);
        // Every action except MOVE qualifies, but an UP counts only when no drag is in progress;
        // an event that fails both tests only reaches the workspace.
        var isActiveAction = action != MotionEvent.ACTION_MOVE && (action != MotionEvent.ACTION_UP
                || !workspace.isDragInProgress);
        if (isActiveUp || isActiveAction) {
            if (pressState == 2) {
                // After a long press fires, the workspace gets one CANCEL and the action is then
                // restored; state 3 then swallows the rest of the gesture.
                ev.setAction(MotionEvent.ACTION_CANCEL);
                workspace.onTouchEvent(ev);
                ev.setAction(action);
                pressState = 3;
            }
            boolean isPress = switch (pressState) {
                case 3 -> true;
                case 1 -> {
                    workspace.onTouchEvent(ev);
                    // If the workspace has taken over the touch, the pending long press is
                    // dropped.
                    if (workspace.isTouchActive()) {
                        resetTouchState();
                    }
                    yield true;
                }
                default -> false;
            };

            if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_POINTER_UP) &&
                    !workspace.isTouchActive()) {

                var currentScreen = (CellLayout) workspace.getChildAt(workspace.currentPage);
                if (currentScreen != null) {
                    WallpaperInfo wallpaperInfo = optionsShown
                            ? WallpaperManager.getInstance(launcher).getWallpaperInfo() : null;
                    // Once the options popup was shown, Kustom live wallpapers get no tap command
                    if (!(optionsShown && "org.kustom.wallpaper".equals(
                            wallpaperInfo == null ? "" : wallpaperInfo.getPackageName()))) {
                        int[] points = workspace.screenLocation;
                        // Adding the pointer's local coordinates to the workspace's screen
                        // position gives screen coordinates, written into the workspace's shared
                        // screenLocation array.
                        workspace.getLocationOnScreen(points);
                        var pointerId = ev.getActionIndex();
                        points[0] += (int) ev.getX(pointerId);
                        points[1] += (int) ev.getY(pointerId);
                        var windowToken = workspace.getWindowToken();
                        // getAction keeps the pointer index bits, so only ACTION_UP gives a tap,
                        // and any pointer-up gives a secondary tap.
                        String command = ev.getAction() == MotionEvent.ACTION_UP ?
                                WallpaperManager.COMMAND_TAP : WallpaperManager.COMMAND_SECONDARY_TAP;
                        workspace.wallpaperManager.sendWallpaperCommand(windowToken, command, points[0],
                                points[1], 0, null);
                    }
                }
            }
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                resetTouchState();
            }
            return isPress;
        }
        workspace.onTouchEvent(ev);
        return false;
    }

    @Override
    public final void run() {
        if (pressState == 1) {
            var isDragState = launcher.isInState(DragSource.zeroState);
            // A long press that is allowed outside the zero state can only be in overview. There
            // the popup opens at the down point, or, when isDialogAllowed is true, the pro dialog
            // is shown instead; nothing opens if the pro dialog is already showing.
            if (isLongPressAllowed() && !isDragState) {
                pressState = 2;
                // Keeps the parent from intercepting the rest of this gesture.
                workspace.getParent().requestDisallowInterceptTouchEvent(true);
                workspace.performHapticFeedback(0, 1);
                var isGoogleWindowOpen = launcher.isDialogAllowed();
                // PopupController: the pro dialog's type, AppCompat's AlertDialog (HotseatLongClickListener's ProDialog).
                var proDialog = ((AlertDialog) ((ProjektLauncher) launcher).proDialogLazy.getValue()).isShowing();
                if (!isGoogleWindowOpen && !proDialog) {
                    launcher.getUserEventDispatcher()
                            .logActionOnContainer(1, 0, 1, workspace.currentPage);
                    OptionsPopupView.showDefaultOptions(launcher, longPressPoint.x, longPressPoint.y);
                    optionsShown = true;
                } else if (isGoogleWindowOpen && !proDialog) {
                    ((AlertDialog) ((ProjektLauncher) launcher).proDialogLazy.getValue()).show();
                }
            } else if (isDragState) {
                // In the zero state the long press goes to the page long-click for the current
                // page, even when an open floating view blocked the popup path.
                pressState = 2;
                var currentScreen = workspace.getChildAt(workspace.currentPage);
                // ScreenContent.keepsScreenOn: the page editor's long press, ActionLongClickListener kind 2.
                ActionLongClickListener.pageLongClick.onLongClick(currentScreen);
            } else {
                // In any other state the armed long press is cancelled.
                resetTouchState();
            }
        }
    }

    /**
     * @return true if long press is allowed on the workspace.
     */
    public final boolean isLongPressAllowed() {
        // Any open floating view blocks the long press; otherwise only the overview and zero
        // states allow it.
        var aboveView = AbstractFloatingView.getTopOpenViewWithType(launcher, AbstractFloatingView.TYPE_ALL);
        return aboveView == null && (launcher.isInState(DragSource.overviewState) ||
                launcher.isInState(DragSource.zeroState));
    }
}

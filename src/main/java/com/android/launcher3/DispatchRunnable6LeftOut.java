package com.android.launcher3;

import android.os.SystemClock;
import android.view.WindowManager;
import android.view.animation.Interpolator;

import com.android.launcher3.logging.UserEventDispatcher;

/**
 * DispatchRunnable6's kinds 0, 2, 4, 5 and 6, moved out verbatim so that the merged class builds
 * with kinds 7 and 8. Nothing creates any of them, and their pieces stand nowhere: kind 0
 * LauncherActivityHost, LayoutMetrics (isLargeScreen, reverseLandscape), LauncherRootView.refresh,
 * DragLayer.updateDragLayer; kind 2 DropTargetBar.sInterpolator, AbstractFloatingView.animate(DropTargetBar);
 * kind 4 Launcher.flags, DragLayer.getProfile, ViewRippleDrawable.create; kind 5 Workspace.syncPages;
 * kind 6 LauncherContainer, PendingHandle, Launcher.pendingHandle. Stays on the left-out list.
 */
public final class DispatchRunnable6LeftOut implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable6LeftOut(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }


    @Override // java.lang.Runnable
    public final void run() {
        int rotation;
        switch (this.kind) {
            case 0:
                LauncherActivityHost launcherActivityHost = (LauncherActivityHost) this.target;
                LayoutMetrics layoutMetrics = launcherActivityHost.layoutMetrics;
                WindowManager windowManager = launcherActivityHost.getWindowManager();
                if (layoutMetrics.isLargeScreen()) {
                    rotation = windowManager.getDefaultDisplay().getRotation();
                    // 3 is Surface.ROTATION_270; any other rotation counts as not reverse.
                    boolean isReverseLandscape = rotation == 3;
                    // Refresh only when the stored flag changes, so repeated runs at the same
                    // rotation do nothing.
                    if (layoutMetrics.reverseLandscape != isReverseLandscape) {
                        layoutMetrics.reverseLandscape = isReverseLandscape;
                        Launcher launcher = (Launcher) launcherActivityHost;
                        ((LauncherRootView) launcher.rootView).refresh();
                        launcher.dragLayer.updateDragLayer();
                        return;
                    }
                    return;
                }
                return;
            case 2:
                Interpolator interpolator = DropTargetBar.sInterpolator;
                AbstractFloatingView.animate((DropTargetBar) this.target);
                return;
            case 4:
                Launcher launcher2 = (Launcher) this.target;
                // Only runs when bit 2 of the launcher flags is set.
                if ((launcher2.flags & 2) != 0) {
                    UserEventDispatcher userEventDispatcher = launcher2.getUserEventDispatcher();
                    int containerId = launcher2.dragLayer.getProfile().containerId;
                    userEventDispatcher.logActionCommand(7, ViewRippleDrawable.create(containerId), null);
                    UserEventDispatcher userEventDispatcher2 = launcher2.getUserEventDispatcher();
                    // Start and end times both come from uptimeMillis at once, so the recorded
                    // span is near zero.
                    userEventDispatcher2.started = true;
                    userEventDispatcher2.startTime = SystemClock.uptimeMillis();
                    userEventDispatcher2.endTime = SystemClock.uptimeMillis();
                    return;
                }
                return;
            case 5:
                ((Workspace) this.target).syncPages();
                return;
            case 6:
                Launcher launcher3 = (Launcher) ((LauncherContainer) this.target);
                PendingHandle pendingHandle = launcher3.pendingHandle;
                if (pendingHandle != null) {
                    // The field is cleared after cancelling, so a later run finds null and does
                    // nothing.
                    pendingHandle.cancel();
                    launcher3.pendingHandle = null;
                    return;
                }
                return;
        }
    }
}

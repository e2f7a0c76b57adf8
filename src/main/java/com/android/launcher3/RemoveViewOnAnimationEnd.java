/*
 * When the animation ends, removes the screen at index from the workspace, saves the new screen
 * order, moves to the last screen and then runs onEnd.
 */
package com.android.launcher3;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class RemoveViewOnAnimationEnd extends AnimatorListenerAdapter {
    public final int index;
    public final DispatchRunnable2 onEnd;
    public final CellLayout layout;
    public final Workspace workspace;

    public RemoveViewOnAnimationEnd(Workspace workspace, int i, CellLayout cellLayout, DispatchRunnable2 dispatchRunnable2) {
        this.workspace = workspace;
        this.index = i;
        this.layout = cellLayout;
        this.onEnd = dispatchRunnable2;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        workspace.pendingAnimations.remove(index);
        workspace.screenOrder.remove(index);
        workspace.removeView(layout);
        // The order is saved after the removal, so the stored order no longer includes this
        // screen.
        ScreenOrderStore.saveScreenOrder(workspace.screenIdGenerator, workspace.screenOrder);
        // The count is read after removeView. For example, with four screens three remain, so
        // index 2 becomes current.
        workspace.setCurrentScreen(workspace.getScreenCount() - 1);
        workspace.refreshCurrentScreen();
        onEnd.run();
    }
}

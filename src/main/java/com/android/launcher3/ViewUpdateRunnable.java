/*
 * Runs ViewSwapHelper.update on two views, using the helper's primary state for kind 0 and its
 * secondary state for any other kind.
 */
package com.android.launcher3;

import android.view.View;

public final class ViewUpdateRunnable implements Runnable {
    public final ViewSwapHelper host;
    public final View firstView;
    public final View secondView;
    public final int kind;

    /**
     * The state field is read when run executes, so the helper's state at that moment is used.
     */
    public final void run() {
        ViewSwapHelper controller = this.host;
        View view = this.firstView;
        View view2 = this.secondView;
        switch (this.kind) {
            case 0:
                ViewSwapHelper.update(controller.primaryState, view, view2);
                return;
            default:
                ViewSwapHelper.update(controller.secondaryState, view, view2);
                return;
        }
    }

    public ViewUpdateRunnable(ViewSwapHelper controller, View view, View view2, int kind) {
        this.kind = kind;
        this.host = controller;
        this.firstView = view;
        this.secondView = view2;
    }
}

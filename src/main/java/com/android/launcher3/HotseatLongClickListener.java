/*
 * Long-press handler for the paged hotseat that opens the default options popup at the last
 * touch-down point. It acts only in overview state, when isDialogAllowed is false and the dialog
 * is not showing. Before the popup it gives haptic feedback and logs the action with the hotseat's
 * current page.
 */
package com.android.launcher3;

import android.graphics.PointF;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.android.launcher3.views.OptionsPopupView;

import projekt.launcher.ProjektLauncher;
import projekt.launcher.views.HotseatPagedView;

public final class HotseatLongClickListener implements View.OnLongClickListener {
    public final HotseatPagedView hotseat;

    public HotseatLongClickListener(HotseatPagedView hotseatPagedView) {
        this.hotseat = hotseatPagedView;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View v) {
        HotseatPagedView hotseatPagedView = this.hotseat;
        Launcher launcher = hotseatPagedView.launcherHolder;
        boolean dialogAvailable = launcher.isDialogAllowed();
        boolean dialogShowing = ((AlertDialog) ((ProjektLauncher) hotseatPagedView.launcherHolder).proDialogLazy.getValue()).isShowing();
        // Returning false when any check fails leaves the long press unconsumed.
        if (!dialogAvailable && !dialogShowing && launcher.isInState(DragSource.overviewState)) {
            launcher.workspace.performHapticFeedback(0, 1);
            launcher.getUserEventDispatcher().logActionOnContainer(1, 0, 2, hotseatPagedView.currentPage);
            // The popup is placed at the drag controller's touch-down point, not at the position
            // of v.
            PointF point = launcher.dragController.touchDownPoint;
            OptionsPopupView.showDefaultOptions(launcher, point.x, point.y);
            return true;
        }
        return false;
    }
}

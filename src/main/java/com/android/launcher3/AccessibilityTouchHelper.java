/*
 * Exposes an AllAppsButton to accessibility services as a single virtual view, id 1, that covers
 * the button's bounds rect. Touch exploration maps a point to that view. Node population fills in
 * its label, its parent and screen bounds, and its actions. Performing an action dispatches on the
 * action id, either to the launcher's state manager or to OptionsPopupView. Every method switches
 * on mode but has only a default branch, so each one treats view as an AllAppsButton.
 */
package com.android.launcher3;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat;
import androidx.customview.widget.ExploreByTouchHelper;

import com.android.launcher3.views.OptionsPopupView;

import java.util.List;

import projekt.launcher.R;

/**
 * Helper for either a Chip or an AllAppsButton. Every method switches on mode and casts view to
 * match, so mode and view must be set together. (The Chip's mode 0, a copy of Material's
 * Chip$ChipTouchHelper, moved out verbatim to AccessibilityTouchHelperLeftOut.)
 */
public final class AccessibilityTouchHelper extends ExploreByTouchHelper {
    // 0 serves a Chip, 1 serves an AllAppsButton
    public final int mode;
    public final View view;

    /**
     * Registers the button as the ExploreByTouchHelper host and fixes mode at 1, so the default
     * branches below always apply.
     */
    public AccessibilityTouchHelper(AllAppsButton button) {
        super(button);
        this.mode = 1;
        this.view = button;
    }

    @Override
    protected final void getVisibleVirtualViews(List<Integer> list) {
        switch (this.mode) {
            default:
                // There is only one virtual view, and the other callbacks assume this same id 1.
                list.add(Integer.valueOf(1));
                return;
        }
    }

    @Override
    protected final boolean onPerformActionForVirtualView(int virtualViewId, int action, Bundle arguments) {
        boolean z = false;
        View view = this.view;
        boolean z2 = true;
        switch (this.mode) {
            default:
                AllAppsButton button = (AllAppsButton) view;
                // 16 is ACTION_CLICK: it logs the action with the current state's priority, then
                // asks the state manager to go to DragSource.typeB.
                if (action == 16) {
                    button.launcher.getUserEventDispatcher().logAction(0, 1, null, ((DragSource) button.launcher.stateManager.currentState).priority);
                    button.launcher.stateManager.goToState(DragSource.typeB);
                } else if (action == AllAppsButton.ACTION_ID_A) {
                    z2 = OptionsPopupView.canShow(button);
                } else if (action == AllAppsButton.ACTION_ID_B) {
                    z2 = OptionsPopupView.onWidgetsClicked(Launcher.getLauncher(button.getContext()));
                } else if (action == AllAppsButton.ACTION_ID_C) {
                    OptionsPopupView.showOptions(button);
                } else if (action == AllAppsButton.ACTION_ID_D) {
                    // The new Handler is bound to the calling thread's looper, which runs
                    // DelayedAction with argument 2 about 200 ms later.
                    new Handler().postDelayed(new DelayedAction(button, 2), 200L);
                } else {
                    z2 = false;
                }
                // For actions A and B, the handled flag is whatever the OptionsPopupView call
                // returned; click, C and D always report handled, and unknown ids report false.
                return z2;
        }
    }

    @Override
    protected final void onPopulateNodeForVirtualView(int virtualViewId, AccessibilityNodeInfoCompat info) {
        View view = this.view;
        Context context;
        switch (this.mode) {
            default:
                AllAppsButton button = (AllAppsButton) view;
                context = button.getContext();
                info.setContentDescription(context.getString(R.string.all_apps_button_label));
                Rect rect2 = button.bounds;
                info.setBoundsInParent(rect2);
                // This overwrites the button's own screenLocation and hitRect fields on every
                // population; for example, bounds (10,20,110,70) with the view at screen (0,300)
                // give screen bounds (10,320,110,370).
                button.getLocationOnScreen(button.screenLocation);
                button.hitRect.set(rect2);
                button.hitRect.offset(button.screenLocation[0], button.screenLocation[1]);
                info.setBoundsInScreen(button.hitRect);
                // Click is always offered, matching the action 16 branch in
                // onPerformActionForVirtualView.
                info.addAction(16);
                info.setClickable(true);
                info.setFocusable(true);
                DragSource overviewState = DragSource.overviewState;
                // The extra actions appear only in overviewState, and A also requires
                // accessibility to be enabled.
                if (button.launcher.isInState(overviewState)) {
                    Context context2 = button.getContext();
                    // Each action id doubles as the string resource for its label
                    if (Utils.isAccessibilityEnabled(context2)) {
                        info.addAction(new AccessibilityActionCompat(AllAppsButton.ACTION_ID_A, context2.getText(AllAppsButton.ACTION_ID_A)));
                    }
                    info.addAction(new AccessibilityActionCompat(AllAppsButton.ACTION_ID_B, context2.getText(AllAppsButton.ACTION_ID_B)));
                    info.addAction(new AccessibilityActionCompat(AllAppsButton.ACTION_ID_C, context2.getText(AllAppsButton.ACTION_ID_C)));
                }
                return;
        }
    }

    @Override
    protected final int getVirtualViewAt(float x, float y) {
        View view = this.view;
        switch (this.mode) {
            default:
                // Integer.MIN_VALUE is ExploreByTouchHelper's INVALID_ID, meaning no virtual view;
                // the coordinates are truncated to int, and Rect.contains excludes the right and
                // bottom edges.
                return !((AllAppsButton) view).bounds.contains((int) x, (int) y) ? Integer.MIN_VALUE : 1;
        }
    }
}

/*
 * Task that runs one of two cleanups on an ActionBarPresenter, chosen by the mode passed at
 * construction. Mode 0 finishes hiding the action bar container: it resets translations if asked,
 * hides it, ends its transition, restores focusability, drops the pending callback, releases any
 * view wrapper and asks for insets again. Any other mode clears the pending callback and requests
 * a layout of the container.
 */
package com.android.launcher3;

import androidx.appcompat.widget.ActionBarOverlayLayout;

public final class HideActionBarTask extends Task {
    public final int mode;
    public final ActionBarPresenter owner;

    public HideActionBarTask(ActionBarPresenter actionBarPresenter, int i) {
        super();
        this.mode = i;
        this.owner = actionBarPresenter;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ActionBarPresenter actionBarPresenter = this.owner;
                // Translation is reset only when the presenter asks for it and an overlay view
                // exists, and the overlay and container are reset together.
                if (actionBarPresenter.shouldResetTranslation && actionBarPresenter.overlayView != null) {
                    actionBarPresenter.overlayView.setTranslationY(0.0f);
                    actionBarPresenter.actionBarContainer.setTranslationY(0.0f);
                }
                // 8 is View.GONE.
                actionBarPresenter.actionBarContainer.setVisibility(8);
                actionBarPresenter.actionBarContainer.mIsTransitioning = false;
                // FOCUS_AFTER_DESCENDANTS
                actionBarPresenter.actionBarContainer.setDescendantFocusability(262144);
                actionBarPresenter.pendingCallback = null;
                ViewWrapper viewWrapper = actionBarPresenter.viewWrapper;
                if (viewWrapper != null) {
                    // The wrapper is released for its target before both references are nulled, so
                    // a later run skips this block.
                    viewWrapper.release(actionBarPresenter.wrapperTarget);
                    actionBarPresenter.wrapperTarget = null;
                    actionBarPresenter.viewWrapper = null;
                }
                ActionBarOverlayLayout actionBarOverlayLayout = actionBarPresenter.overlayLayout;
                if (actionBarOverlayLayout != null) {
                    ViewInsetsCompat.requestApplyInsets(actionBarOverlayLayout);
                    break;
                }
                break;
            default:
                ActionBarPresenter actionBarPresenter2 = this.owner;
                actionBarPresenter2.pendingCallback = null;
                actionBarPresenter2.actionBarContainer.requestLayout();
                break;
        }
    }
}

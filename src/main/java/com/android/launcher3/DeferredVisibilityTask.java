/*
 * Runnable that applies one deferred UI change selected by type: types 0 and 1 show or hide a
 * PageIndicatorView, and any other type sends the Workspace's launcher to overviewState, passing
 * hidden to goToState.
 */
package com.android.launcher3;

import android.view.View;

public final class DeferredVisibilityTask implements Runnable {
    public final View target;
    public final boolean hidden;
    public final int type;

    public DeferredVisibilityTask(View target, int type, boolean hidden) {
        this.type = type;
        this.target = target;
        this.hidden = hidden;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                PageIndicatorView indicator = (PageIndicatorView) this.target;
                // 4 and 0 are View.INVISIBLE and View.VISIBLE, so hiding keeps the indicator's
                // layout space.
                indicator.setVisibility(this.hidden ? 4 : 0);
                return;
            case 1:
                PageIndicatorView pageIndicator = (PageIndicatorView) this.target;
                pageIndicator.setVisibility(this.hidden ? 4 : 0);
                return;
            default:
                Workspace workspace = (Workspace) this.target;
                ((Launcher) workspace.launcher).stateManager.goToState(DragSource.overviewState, this.hidden, null);
                return;
        }
    }
}

/*
 * Runnable whose action is picked by kind. Kind 0 removes the element the target Iterator last
 * returned. Any other kind treats the target as a WorkspacePageIndicator and fades it to zero
 * alpha.
 */
package com.android.launcher3;

import android.animation.ObjectAnimator;

import com.android.launcher3.pageindicators.WorkspacePageIndicator;

import java.util.Iterator;

public final class DispatchRunnable2 implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((Iterator) this.target).remove();
                break;
            default:
                int indicatorFlags = WorkspacePageIndicator.indicatorFlags;
                WorkspacePageIndicator workspacePageIndicator = (WorkspacePageIndicator) this.target;
                // When alpha is already 0, no new fade animation is started.
                if (workspacePageIndicator.visibleAlpha != 0) {
                    workspacePageIndicator.visibleAlpha = 0;
                    workspacePageIndicator.startAnimation(ObjectAnimator.ofInt(workspacePageIndicator, WorkspacePageIndicator.ALPHA, 0), 0);
                    break;
                }
                break;
        }
    }
}

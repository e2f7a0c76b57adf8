package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;

public final class ActionBarStateController extends BaseRenderNode implements ActionStateListener {
    public Callback actionBarContainer;
    public ActionTarget target;

    @Override // com.android.launcher3.ActionStateListener
    public final void setTarget(ActionTarget target) {
        // The callback fires only on an actual change, so setting the same target repeatedly
        // notifies nothing.
        if (!Intrinsics.areEqual(this.target, target)) {
            this.target = target;
            this.actionBarContainer.onTargetChanged(target);
        }
    }
}

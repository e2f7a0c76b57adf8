/*
 * A zero-argument boolean check on a FlowController, chosen by mode. Mode 0 reports whether
 * positionSpring is non-empty. Every other mode reports whether positionSpring holds fewer entries
 * than limitSpring.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewPagerStateCheck extends Lambda implements Function0 {
    public final int mode;
    public final FlowController owner;

    public ViewPagerStateCheck(FlowController flowController, int i) {
        super(0);
        this.mode = i;
        this.owner = flowController;
    }

    @Override // com.android.launcher3.Action
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return Boolean.valueOf(this.owner.positionSpring.size() > 0);
            default:
                FlowController flowController = this.owner;
                // For example, sizes 2 and 3 give true, while equal sizes give false.
                return Boolean.valueOf(flowController.positionSpring.size() < flowController.limitSpring.size());
        }
    }
}

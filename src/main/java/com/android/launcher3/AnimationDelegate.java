/*
 * Subclass of CollectingFlow that passes every constructor argument to its parent. Its applyTo
 * sends the host and the current target field to the default dispatcher.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function0;

public final class AnimationDelegate extends CollectingFlow {
    public AnimationTarget target;

    @Override
    public final void applyTo(AnimationHost host) {
        AnimationTarget t = this.target;
        AnimationDispatchers.DEFAULT.dispatch(host, t);
    }

    public AnimationDelegate(EventChannel eventChannel, FlowSource flowSource, boolean z, String str, FlowConfig flowConfig, Function0 action) {
        super(eventChannel, flowSource, z, str, flowConfig, action);
    }
}

/*
 * Implements FloatInterpolator by wrapping each request in a ScrollDeltaAction bound to this
 * instance, the spec and the duration. It runs that action through BuildersKt.withContext on a
 * context element fixed at construction, and passes the caller's continuation along.
 */
package com.android.launcher3;

public final class DelegatingFloatInterpolator implements FloatInterpolator {
    public final AlphaScalable context;
    public ScrollState delegate;

    public DelegatingFloatInterpolator(ScrollState delegate) {
        ContextElement contextElement = androidx.compose.foundation.gestures.UPvKxtElJsYWfWLV6enzF.T66C45hdH0ndToTEmRBfXYIY;
        this.delegate = delegate;
        this.context = contextElement;
    }

    @Override // com.android.launcher3.FloatInterpolator
    public final Object interpolate(SplineFloatEasing spec, float duration, ValueBuilder continuation) {
        ScrollDeltaAction action = new ScrollDeltaAction(duration, this, spec, null);
        return BuildersKt.withContext(this.context, action, continuation);
    }
}

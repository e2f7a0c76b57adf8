/*
 * Adapts a FlowSource's updateState method into a ValueCollector: each collected value is cast to
 * ImageState, forwarded, and answered with VoidResult.INSTANCE. Identity comes from the function
 * reference, so two adapters over the same delegate compare equal and hash alike.
 */
package com.android.launcher3;

import kotlin.coroutines.Continuation;

public final class StateUpdateAdapter implements ValueCollector, FunctionReferenceAdapter {
    public final FlowSource delegate;

    public StateUpdateAdapter(FlowSource flowSource) {
        this.delegate = flowSource;
    }

    @Override
    public final FunctionRef asFunctionReference() {
        int i = 2 & 2;
        return new BindingKey(2, 4, FlowSource.class, this.delegate, "updateState", "updateState(Lcoil/compose/AsyncImagePainter$State;)V");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ValueCollector) {
            // The other object must implement both interfaces; otherwise it is unequal even if it
            // wraps the same delegate.
            return (obj instanceof FunctionReferenceAdapter) && asFunctionReference().equals(((FunctionReferenceAdapter) obj).asFunctionReference());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return asFunctionReference().hashCode();
    }

    @Override
    public final Object transform(Object obj, Continuation continuation) {
        // A value that is not an ImageState throws ClassCastException before the delegate sees it.
        ImageState imageState = (ImageState) obj;
        delegate.updateState(imageState);
        return VoidResult.INSTANCE;
    }
}

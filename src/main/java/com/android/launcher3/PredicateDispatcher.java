/*
 * Turns each dispatched value into a load marker and sends it to the target, which is cast to a
 * MarkerChannel.
 */
package com.android.launcher3;

public final class PredicateDispatcher {
    public final ValueCondition predicate;
    public final MarkerTarget target;

    public PredicateDispatcher(ValueCondition predicate, MarkerTarget target) {
        this.predicate = predicate;
        this.target = target;
    }

    public final void dispatch(Object value) {
        ValueCondition predicate = this.predicate;
        // A failing value gets a new marker carrying the predicate's failure cause; any other
        // value gets the shared success marker.
        LoadError markerFor = predicate.isFailure(value)
                ? new FailureMarker(predicate.failureCause())
                : SuccessMarker.INSTANCE;
        MarkerChannel succChannel = (MarkerChannel) target;
        succChannel.send(markerFor);
    }
}

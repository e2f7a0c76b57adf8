/*
 * A zero-argument function whose result depends on kind. Kind 0 maps position 0 through the
 * owner's current TimelineNode, kind 1 wraps the owner's stored timestamp, and every other kind
 * refreshes the owner and returns EmptyResult.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DerivedValueFunction extends Lambda implements Function0 {
    public final int kind;
    public final ValueOwner owner;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                TimelineNode node = (TimelineNode) this.owner.state.getValue();
                // Two packed NaN floats are used when there is no node
                long position = node != null ? node.mapPosition(0L) : 9205357640488583168L;
                return new ElapsedTime(position);
            }
            case 1:
                return new ElapsedTime(this.owner.timestampValue);
            default:
                this.owner.refresh();
                return EmptyResult.INSTANCE;
        }
    }

    public DerivedValueFunction(ValueOwner valueOwner, int i) {
        // The zero passed to the superclass is the function's arity.
        super(0);
        this.kind = i;
        this.owner = valueOwner;
    }
}

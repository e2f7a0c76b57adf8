/*
 * Passes a boolean result on to a one-argument consumer and reports completion with Unit, never
 * suspending; both variant values take the same path.
 */
package com.android.launcher3;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public final class BooleanConsumerAdapter implements ResultTransformer {
    public final int variant;
    public final Function1 consumer;

    public BooleanConsumerAdapter(int variant, Function1 consumer) {
        this.variant = variant;
        this.consumer = consumer;
    }

    @Override
    public final Object transform(Object obj, Continuation valueBuilder) {
        switch (this.variant) {
            case 0:
                ((Boolean) obj).booleanValue();
                this.consumer.invoke((Boolean) obj);
                return Unit.INSTANCE;
            default:
                ((Boolean) obj).booleanValue();
                this.consumer.invoke((Boolean) obj);
                return Unit.INSTANCE;
        }
    }
}

/*
 * Wraps a Kotlin no-argument function so that calling the wrapper runs the wrapped function only
 * when skipping is off. It always reports Unit in place of the wrapped result.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function0;

public final class GuardedProducer implements Function0 {
    /**
     * Only picks a switch branch and does not change the outcome.
     */
    public final int mode;
    public final boolean skipDelegate;
    public final Function0 delegate;

    /**
     * The arguments come in a different order from the fields: the flag first, then the delegate,
     * then the mode.
     */
    public GuardedProducer(boolean skipDelegate, Function0 delegate, int mode) {
        this.mode = mode;
        this.skipDelegate = skipDelegate;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke() {
        // Every mode, unknown values included, takes the same path: call the delegate unless
        // skipDelegate is set, discard its result, and always return Unit.INSTANCE.
        switch (this.mode) {
            case 0:
                if (!this.skipDelegate) {
                    // The delegate's return value is dropped, and any exception it throws reaches
                    // the caller.
                    this.delegate.invoke();
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                if (!this.skipDelegate) {
                    this.delegate.invoke();
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                if (!this.skipDelegate) {
                    this.delegate.invoke();
                }
                return kotlin.Unit.INSTANCE;
            default:
                if (!this.skipDelegate) {
                    this.delegate.invoke();
                }
                return kotlin.Unit.INSTANCE;
        }
    }

}

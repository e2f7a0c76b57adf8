package com.android.launcher3;

public final class GuardedProducer implements Action {
    public final int mode;
    public final boolean skipDelegate;
    public final Action delegate;

    public GuardedProducer(boolean skipDelegate, Action delegate, int mode) {
        this.mode = mode;
        this.skipDelegate = skipDelegate;
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        // Every mode, unknown values included, takes the same path: call the delegate unless
        // skipDelegate is set, discard its result, and always return UnitValue.INSTANCE.
        switch (this.mode) {
            case 0:
                if (!this.skipDelegate) {
                    this.delegate.get();
                }
                return UnitValue.INSTANCE;
            case 1:
                if (!this.skipDelegate) {
                    this.delegate.get();
                }
                return UnitValue.INSTANCE;
            case 2:
                if (!this.skipDelegate) {
                    this.delegate.get();
                }
                return UnitValue.INSTANCE;
            default:
                if (!this.skipDelegate) {
                    this.delegate.get();
                }
                return UnitValue.INSTANCE;
        }
    }

}

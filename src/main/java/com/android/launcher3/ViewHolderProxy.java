package com.android.launcher3;

public final class ViewHolderProxy {
    public final LambdaBase base;

    /**
     * The argument must be a LambdaBase, or the cast throws.
     */
    public ViewHolderProxy(Action base) {
        this.base = (LambdaBase) base;
    }
}

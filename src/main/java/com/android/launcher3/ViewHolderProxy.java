package com.android.launcher3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewHolderProxy {
    public final Lambda base;

    /**
     * The argument must be a Lambda, or the cast throws.
     */
    public ViewHolderProxy(Function0 base) {
        this.base = (Lambda) base;
    }
}

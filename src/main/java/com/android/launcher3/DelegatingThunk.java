/*
 * A no-argument thunk that reads its ValueSource2 on each call and passes the value through
 * Launcher2.wrap.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function0;

public final class DelegatingThunk extends kotlin.jvm.internal.Lambda implements Function0 {
    public final int kind;

    public DelegatingThunk(ValueSource2 valueSource2, int i) {
        super(0);
        this.kind = i;
        this.source = valueSource2;
    }
    public final ValueSource2 source;

    @Override
    public final Object invoke() {
        // Both branches do the same thing, so the stored kind does not change the result.
        switch (this.kind) {
            case 0:
                return Launcher2.wrap(this.source.get());
            default:
                return Launcher2.wrap(this.source.get());
        }
    }
}

/*
 * Stores a modifier, a fraction, a handler and flags, and on combine passes them with the given
 * composer to BitUtils.apply, returning Unit.
 */
package com.android.launcher3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class PagedLayoutFunction implements Combiner {
    public final Modifier layout;
    public final float fraction;
    public final Function1 handler;
    public final int flags;

    public PagedLayoutFunction(Modifier layout, float fraction, Function1 handler, int flags) {
        this.layout = layout;
        this.fraction = fraction;
        this.handler = handler;
        this.flags = flags;
    }

    @Override
    public final Object combine(Object composer, Object flags) {
        // The flags argument is ignored; the stored flags, with the lowest bit set, pass through
        // updateChangedFlags instead.
        BitUtils.apply(this.layout, this.fraction, this.handler, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}

/*
 * Reruns CompositionLocals.ThemedSurface with the content and changed flags saved when the restart
 * callback was made, on whatever composer the recomposition passes in; force is not read.
 */
package com.android.launcher3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes CompositionLocals.ThemedSurface (kind 0) with the content and flags of its first call.
 */
public final class ScopeUpdater implements Function2 {
    public final ComposableLambda content;
    public final int changed;
    public final int kind;

    public ScopeUpdater(ComposableLambda content, int changed, int kind) {
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // The | 1 sets the force bit so this rerun is not skipped, and updateChangedFlags adjusts
        // the other flag bits for a restart.
        CompositionLocals.ThemedSurface(this.content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}

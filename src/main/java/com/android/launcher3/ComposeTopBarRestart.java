package com.android.launcher3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart of ComposeTopBarUtils.renderContent (the fonts demo card): a recomposition of its
 * scope runs it again with the flags it was called with, bit 0 forced.
 */
public final class ComposeTopBarRestart implements Function2 {
    public final int changed;
    public final int kind;

    public ComposeTopBarRestart(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        ComposeTopBarUtils.renderContent(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), (Composer) composer);
        return Unit.INSTANCE;
    }
}

package com.android.launcher3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes BufferedSource.overflowMenu (kind 0: the early return for an empty menu, 1: the end; both the same call). */
public final class OverflowMenuRestart implements Function2<Composer, Integer, Unit> {
    private final List menuItems;
    private final int changed;

    public OverflowMenuRestart(List menuItems, int changed, int kind) {
        this.menuItems = menuItems;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        BufferedSource.overflowMenu(menuItems, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

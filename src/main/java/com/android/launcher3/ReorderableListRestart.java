/*
 * Snapshot of one reorderableList call: the constructor stores every argument, and invoke replays
 * them when the recompose scope restarts, so the list is rebuilt with the values of its last
 * composition rather than new ones.
 */
package com.android.launcher3;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;

/** Recomposes BufferedSource.reorderableList with the arguments of the last composition. */
public final class ReorderableListRestart implements Function2<Composer, Integer, Unit> {
    private final List items;
    private final Modifier modifier;
    private final SwipeState state;
    private final Function2 keyProvider;
    private final PaddingValues contentPadding;
    private final Function2 onDragEnd;
    private final Function5 itemContent;
    private final Function2 onMove;
    private final Function1 onReordered;
    /**
     * Changed flags of that call; invoke sets bit 0 on them so that the restart is forced.
     */
    private final int changed;
    /**
     * Passed on unchanged, so parameters that took their defaults in the first call take them
     * again.
     */
    private final int defaults;

    public ReorderableListRestart(List items, Modifier modifier, SwipeState state, Function2 keyProvider,
            PaddingValues contentPadding, Function2 onDragEnd, Function5 itemContent, Function2 onMove,
            Function1 onReordered, int changed, int defaults) {
        this.items = items;
        this.modifier = modifier;
        this.state = state;
        this.keyProvider = keyProvider;
        this.contentPadding = contentPadding;
        this.onDragEnd = onDragEnd;
        this.itemContent = itemContent;
        this.onMove = onMove;
        this.onReordered = onReordered;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // Bit 0 of changed forces recomposition instead of a skip, and updateChangedFlags turns
        // the stored flags into restart flags; for example, stored 0 becomes 1 before that step.
        BufferedSource.reorderableList(items, modifier, state, keyProvider, contentPadding, onDragEnd, itemContent, onMove,
                onReordered, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

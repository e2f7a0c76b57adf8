/*
 * Snapshot of one reorderableItemRow call: its arguments are stored at construction and replayed
 * by invoke whenever the recompose scope restarts the row.
 */
package com.android.launcher3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes BufferedSource.reorderableItemRow with the arguments of the last composition. */
public final class ReorderableRowRestart implements Function2<Composer, Integer, Unit> {
    private final Modifier modifier;
    private final int index;
    private final boolean dragEnabled;
    private final Function2 content;
    private final ImageVector icon;
    private final SwipeState reorderState;
    private final List menuItems;
    /**
     * Changed flags of that call; no defaults mask is stored with them.
     */
    private final int changed;

    public ReorderableRowRestart(Modifier modifier, int index, boolean dragEnabled, Function2 content, ImageVector icon,
            SwipeState reorderState, List menuItems, int changed) {
        this.modifier = modifier;
        this.index = index;
        this.dragEnabled = dragEnabled;
        this.content = content;
        this.icon = icon;
        this.reorderState = reorderState;
        this.menuItems = menuItems;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // Setting bit 0 forces the row to recompose rather than skip, even if the stored arguments
        // are equal, and updateChangedFlags turns the stored flags into restart flags.
        BufferedSource.reorderableItemRow(modifier, index, dragEnabled, content, icon, reorderState, menuItems, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

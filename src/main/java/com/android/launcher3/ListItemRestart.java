/*
 * Stores the arguments of one ListItems row call and replays them when Compose restarts that row,
 * choosing the row function by kind.
 */
package com.android.launcher3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/** The restart of ListItems' rows: kind 1 re-runs SelectableItem, kind 0 TitleOnly, with the saved arguments. */
public final class ListItemRestart implements Function2<Composer, Integer, Unit> {
    private final Modifier modifier;
    private final String title;
    private final Function4 subtitle;
    private final ImageVector icon;
    private final Function0 onClick;
    private final Function4 trailing;
    /**
     * The mask from the first call, reused unchanged on every restart.
     */
    private final int changed;
    private final int kind;

    public ListItemRestart(Modifier modifier, String title, Function4 subtitle, ImageVector icon, Function0 onClick,
            Function4 trailing, int changed, int kind) {
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.onClick = onClick;
        this.trailing = trailing;
        this.changed = changed;
        this.kind = kind;
    }

    /**
     * The Integer argument is ignored; the flags come only from the saved mask.
     */
    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Bit 0 is the force flag a restart sets; with a saved mask of 4 the value handed to
        // updateChangedFlags is 5.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Only kind 1 runs SelectableItem; kind 0 and any other value fall to TitleOnly.
        if (this.kind == 1) {
            ListItems.SelectableItem(this.modifier, this.title, this.subtitle, this.icon, this.onClick, this.trailing,
                    composer, flags);
        } else {
            ListItems.TitleOnly(this.modifier, this.title, this.subtitle, this.icon, this.onClick, this.trailing,
                    composer, flags);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Holds the arguments of one ListItems.TitleWithSubtitle call so the composer can run it again.
 * invoke hands them back unchanged with the Composer it is given and ignores the integer the
 * composer passes.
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

/** The restart of ListItems.TitleWithSubtitle: re-runs it with the saved arguments, changed and defaults. */
public final class TitleWithSubtitleRestart implements Function2<Composer, Integer, Unit> {
    private final Modifier modifier;
    private final String title;
    private final String subtitle;
    private final ImageVector icon;
    private final Function0 onClick;
    private final Function4 trailing;
    /**
     * changed and defaults are the bit masks of the saved call; they are kept as they were and
     * only adjusted when the call is repeated.
     */
    private final int changed;
    private final int defaults;

    public TitleWithSubtitleRestart(Modifier modifier, String title, String subtitle, ImageVector icon,
            Function0 onClick, Function4 trailing, int changed, int defaults) {
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.onClick = onClick;
        this.trailing = trailing;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // changed | 1 sets the lowest bit, which marks the call as forced so the repeated body is
        // not skipped. updateChangedFlags then adjusts the remaining bits for the new call.
        ListItems.TitleWithSubtitle(this.modifier, this.title, this.subtitle, this.icon, this.onClick, this.trailing,
                composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}

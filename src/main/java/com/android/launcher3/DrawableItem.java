/*
 * Holds the arguments of one composable item draw so the draw can be rerun as a recomposition
 * lambda. Invoke takes the Composer and a changed-flags integer, then passes every stored value,
 * the Composer and the recomputed flags to FieldReader.drawItem, returning Unit.
 */
package com.android.launcher3;

import android.graphics.drawable.Drawable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class DrawableItem implements Function2 {
    public final Drawable icon;
    public final String title;
    public final Function0 subtitle;
    public final Function1 dispatcher;
    public final Function0 contentDescription;
    public final boolean enabled;
    public final Function0 tooltip;
    public final int flags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // OR-ing in 1 sets the lowest bit before updateChangedFlags recomputes the flags. For
        // example, stored flags 6 become 7 before that step.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        FieldReader.drawItem(this.icon, this.title, this.subtitle, this.dispatcher, this.contentDescription, this.enabled, this.tooltip, composer, updatedFlags);
        return Unit.INSTANCE;
    }

    public DrawableItem(Drawable drawable, String str, Function0 action, Function1 callback, Function0 action2, boolean z, Function0 action3, int i) {
        this.icon = drawable;
        this.title = str;
        this.subtitle = action;
        this.dispatcher = callback;
        this.contentDescription = action2;
        this.enabled = z;
        this.tooltip = action3;
        this.flags = i;
    }
}

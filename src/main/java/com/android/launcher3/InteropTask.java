/*
 * A two-argument Compose lambda. For id 0 it re-issues an AndroidView call with the factory,
 * modifier and reset function captured at construction. The only constructor fixes the id at 0,
 * and invoke throws IllegalArgumentException for any other id. Each call passes the stored flag
 * values on, with bit 1 forced into the first set of flags.
 */
package com.android.launcher3;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class InteropTask extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final int $r8$classId;
    public final Object $update;
    public final Object $modifier;
    public final Object $onReset;
    public final int $updateDirty;
    public final int $$changed;

    /**
     * Id 0 forwards to AndroidView, id 1 forwards to ReusableContentHost, and id 2 forwards to
     * Wrapper. Ids 1 and 2 stand in InteropTaskLeftOut.
     */
    public InteropTask(Function1 factory, Modifier modifier, Function1 onReset, int i, int $changed) {
        // Arity 2 tells the Kotlin Lambda base that invoke takes two arguments.
        super(2);
        this.$r8$classId = 0;
        this.$update = factory;
        this.$modifier = modifier;
        this.$onReset = onReset;
        this.$updateDirty = i;
        this.$$changed = $changed;
    }

    @Override
    public final Object invoke(Object $composer, Object changed) {
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) $composer;
                ((Number) changed).intValue();
                // ORing in 1 sets the lowest flag bit before updateChangedFlags rewrites the
                // flags; for example, a stored 6 becomes 7 first.
                int $changed1 = RecomposeScopeImplKt.updateChangedFlags(this.$updateDirty | 1);
                // This value is passed through unchanged as the last int argument.
                int i = this.$$changed;
                AndroidView_androidKt.AndroidView((Function1) this.$update, (Modifier) this.$modifier,
                        (Function1) this.$onReset, composer, $changed1, i);
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("InteropTask kind " + this.$r8$classId + " (InteropTaskLeftOut)");
        }
    }
}

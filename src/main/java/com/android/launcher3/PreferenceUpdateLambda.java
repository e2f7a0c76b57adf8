/*
 * Two-argument function that replays a call to PreferenceUpdater.update with the arguments
 * captured at construction and the Composer supplied on each invocation. Every call passes the
 * same enabled, visible, callback, Modifier, source, sink and mode values, so repeated invocations
 * redraw the same preference state.
 */
package com.android.launcher3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class PreferenceUpdateLambda extends Lambda implements Function2 {

    public final boolean enabled;
    public final Function1 onValueChanged;
    public final Modifier entries;
    public final boolean visible;
    public final ValueSource source;
    public final EventChannel sink;
    public final int flags;
    public final int mode;

    public PreferenceUpdateLambda(
            boolean enabled,
            Function1 onValueChanged,
            Modifier entries,
            boolean visible,
            ValueSource source,
            EventChannel sink,
            int flags,
            int mode
    ) {
        super(2);
        this.enabled = enabled;
        this.onValueChanged = onValueChanged;
        this.entries = entries;
        this.visible = visible;
        this.source = source;
        this.sink = sink;
        this.flags = flags;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Number) changed).intValue();
        // Instead of the caller's changed argument, the stored flags are passed on, first with
        // their lowest bit set and then run through RecomposeScopeImplKt.updateChangedFlags; for
        // example stored flags of 6 become 7 before that call.
        PreferenceUpdater.update(
            enabled,
            onValueChanged,
            entries,
            visible,
            source,
            sink,
            composer,
            RecomposeScopeImplKt.updateChangedFlags(flags | 1),
            mode
        );
        return Unit.INSTANCE;
    }
}

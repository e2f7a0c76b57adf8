package com.android.launcher3;

import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The dock indicator colour (ThemeStateHolder.createThemeController): for each value of the
 * upstream (the theme state with the indicator colour setting) it emits the colour set for the
 * indicator, or the theme's workspace text colour of the Android context when none is set.
 */
public final class ContextFlowCollector implements Flow {
    public final LauncherPreferences2 context;
    public final Flow scope;
    public final Context upstream;

    public ContextFlowCollector(Flow scope, LauncherPreferences2 context,
          Context upstream) {
        this.scope = scope;
        this.context = context;
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector $completion, Continuation $continuation) {
        // Each call builds a fresh collector bound to the completion, preferences and Android
        // context.
        SuspendStateMachine2 collector =
                new SuspendStateMachine2($completion, this.context, this.upstream, 5);

        // A suspended upstream collection passes the suspension marker back unchanged; any
        // completed result is replaced by Unit.
        Object result = this.scope.collect(collector, $continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}

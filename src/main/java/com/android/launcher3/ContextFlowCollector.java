package com.android.launcher3;

import android.content.Context;

public final class ContextFlowCollector implements SuspendFunction {
    public final LauncherPreferences2 context;
    public final SourceFlow scope;
    public final Context upstream;

    public ContextFlowCollector(SourceFlow scope, LauncherPreferences2 context,
          Context upstream) {
        this.scope = scope;
        this.context = context;
        this.upstream = upstream;
    }

    @Override
    public final Object collect(ResultTransformer $completion, ValueBuilder $continuation) {
        // Each call builds a fresh state machine bound to the completion, preferences and Android
        // context.
        SuspendStateMachine2 collector =
                new SuspendStateMachine2($completion, this.context, this.upstream, 5);

        // A suspended upstream collection passes the suspension marker back unchanged; any
        // completed result is replaced by CompletedResult.INSTANCE.
        Object result = this.scope.collect(collector, $continuation);
        return result == SuspendState.COROUTINE_SUSPENDED ? result : CompletedResult.INSTANCE;
    }
}

package com.android.launcher3;

import android.graphics.drawable.Drawable;

/**
 * Starts a background coroutine that saves the drawable under the given name and returns at once.
 */
public final class DrawableLoadAction implements Combiner {
    public final CoroutineScope2 scope;

    public final ContextHolder context;
    public final OneArgFunction source;

    public final StateHolder options;

    public DrawableLoadAction(CoroutineScope2 coroutineScope2, OneArgFunction function1, ContextHolder contextHolder, StateHolder stateHolder) {
        this.scope = coroutineScope2;
        this.source = function1;
        this.context = contextHolder;
        this.options = stateHolder;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        String s = (String) obj;
        Checks.checkNotNullParameter(s, "s");
        // Both arguments must be non-null; the name is passed as a String and the second as a
        // Drawable.
        Checks.checkNotNullParameter((Drawable) obj2, "d");
        DispatcherBase primaryDispatcher = DispatcherRegistry.primary;
        // The 2 flag leaves the start argument at its default, so the coroutine starts right away.
        Launcher2.launch$default(this.scope, DispatcherKeys.key, null, new IconSaveCoroutine(this.source, (Drawable) obj2, this.context, s, this.options, null), 2);
        return UnitResult.INSTANCE;
    }
}

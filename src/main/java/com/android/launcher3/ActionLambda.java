/*
 * Packs either a target with a mode, or the full argument set of one LaunchHelper.launch call,
 * into a Kotlin lambda object. The constructor used sets the Lambda arity to 0 or 2 and leaves the
 * fields of the other group null or zero.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

/**
 * Two uses under one name. Made with a target and a mode, invoke() completes the target; made
 * with every argument of one LaunchHelper.launch call, combine replays that call later with a
 * composer.
 */
public final class ActionLambda extends Lambda<Object> implements Function0<Object>, Combiner
{
    /**
     * Selects the invoke branch: 0 dispatches the target and any other value completes it. The
     * launch-replay constructor sets -1.
     */
    public final int mode;
    public final ActionTarget target;
    public final androidx.compose.runtime.internal.ComposableLambda cache;
    public final FlowController config;
    public final long timeoutMillis;
    public final float scaleX;
    public final float scaleY;
    public final int flags;
    public final ShapeProvider listener;
    public final Modifier sessionState;
    public final AlphaHolder2 requestParams;
    public final StateHolder options;
    public final ModifierState transform;

    /**
     * Arity 0 matches invoke(), and all launch-argument fields are left at null or zero.
     */
    public ActionLambda(final ActionTarget target, final int mode) {
        super(0);
        this.mode = mode;
        this.target = target;
        this.cache = null;
        this.config = null;
        this.timeoutMillis = 0L;
        this.scaleX = 0f;
        this.scaleY = 0f;
        this.flags = 0;
        this.listener = null;
        this.sessionState = null;
        this.requestParams = null;
        this.options = null;
        this.transform = null;
    }

    /**
     * Arity 2 matches the composer and changed arguments of combine. The target stays null and
     * mode is -1.
     */
    public ActionLambda(Modifier sessionState, AlphaHolder2 requestParams,
                 StateHolder options, FlowController config,
                 ShapeProvider listener, long timeoutMillis,
                 float scaleX, float scaleY,
                 ModifierState transform, androidx.compose.runtime.internal.ComposableLambda cache, int flags) {
        super(2);
        this.mode = -1;
        this.target = null;
        this.sessionState = sessionState;
        this.requestParams = requestParams;
        this.options = options;
        this.config = config;
        this.listener = listener;
        this.timeoutMillis = timeoutMillis;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.transform = transform;
        this.cache = cache;
        this.flags = flags;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            default: {
                final Unit unit = Unit.INSTANCE;
                ((CompletionTarget)this.target).complete(unit);
                return unit;
            }
            // Mode 0 passes the target to BitUtils.dispatch with a null second argument, then
            // returns Unit.
            case 0: {
                BitUtils.dispatch(this.target, null);
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Object combine(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        ((Number) changed).intValue();
        // The changed argument is only cast and its value is discarded. The stored flags are used
        // with bit 0 set, so flags 4 become 5, and are then passed through
        // ContinuationIntercepter.intercept.
        int updatedFlags = ContinuationIntercepter.intercept(this.flags | 1);
        androidx.compose.runtime.internal.ComposableLambda cache = this.cache;
        AlphaHolder2 requestParams = this.requestParams;
        float scaleX = this.scaleX;
        float scaleY = this.scaleY;
        // Forwards every stored argument in the same order as the constructor received them,
        // inserting the supplied composer just before the adjusted flags.
        LaunchHelper.launch(sessionState, requestParams, options, config, listener, timeoutMillis, scaleX, scaleY, transform, cache, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}

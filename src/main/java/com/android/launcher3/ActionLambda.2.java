package com.android.launcher3;

/**
 * Holds every argument for one LaunchHelper.launch call so that it can be replayed later with a
 * composer.
 */
public final class ActionLambda extends LambdaBase implements Combiner {
    public final ComposableLambdaWrapper cache;
    public final FlowController config;
    public final long timeoutMillis;
    public final float scaleX;
    public final float scaleY;
    public final int flags;
    public final ShapeProvider listener;
    public final ModifierChain sessionState;
    public final AlphaHolder2 requestParams;
    public final StateHolder options;
    public final ModifierState transform;

    public ActionLambda(ModifierChain sessionState, AlphaHolder2 requestParams,
                 StateHolder options, FlowController config,
                 ShapeProvider listener, long timeoutMillis,
                 float scaleX, float scaleY,
                 ModifierState transform, ComposableLambdaWrapper cache, int flags) {
        super(2);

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
    public final Object combine(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        ((Number) changed).intValue();
        // Bit 0 is always set on the stored flags before intercept, whatever the constructor
        // received.
        int updatedFlags = ContinuationIntercepter.intercept(this.flags | 1);
        ComposableLambdaWrapper cache = this.cache;
        AlphaHolder2 requestParams = this.requestParams;
        float scaleX = this.scaleX;
        float scaleY = this.scaleY;
        LaunchHelper.launch(sessionState, requestParams, options, config, listener, timeoutMillis, scaleX, scaleY, transform, cache, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}

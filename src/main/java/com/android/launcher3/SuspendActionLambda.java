/*
 * Implements a two-argument Compose lambda that receives a composer and its change flags. If the
 * flags mark the call as unchanged and the composer allows skipping, it skips the group. Otherwise
 * it builds a composable lambda around a LambdaBody that holds every captured value except
 * $errorHandler. It then hands that lambda to $errorHandler along with the composer.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class SuspendActionLambda extends ArityLambda implements Function2 {
    /**
     * $errorHandler is the only captured value that is not forwarded into LambdaBody; instead it
     * receives the built lambda.
     */
    public final SlotLambda $errorHandler;
    public final CompletionAction $onSuccess;
    public final NavigationState $owner;
    public final int $history;
    public final int $onCancel;
    public final LoaderTiming $transform;
    public final RenderContext $context;
    public final SpeedMeter $handler;
    public final TouchEventHandler $primaryFlow;
    public final TouchEventHandler $secondaryFlow;
    public final TouchEventHandler $tertiaryFlow;
    public final TouchEventHandler $quaternaryFlow;
    public final ScopeHolder $scope;
    public final StateOwner $dispatcher;
    public final boolean $allowRetry;
    public final boolean $isRunning;
    public final LoaderFrame $callback;
    public final FailureAlias $failureAlias;
    public final HostCallback $hostCallback;

    public SuspendActionLambda(SlotLambda $errorHandler, CompletionAction $onSuccess, NavigationState $owner, int $history, int $onCancel, LoaderTiming $transform, RenderContext $context, SpeedMeter $handler, TouchEventHandler $primaryFlow, TouchEventHandler $secondaryFlow, TouchEventHandler $tertiaryFlow, TouchEventHandler $quaternaryFlow, ScopeHolder $scope, StateOwner $dispatcher, boolean $allowRetry, boolean $isRunning, LoaderFrame $callback, FailureAlias $failureAlias, HostCallback $hostCallback) {
        // Arity 2 matches invoke(composer, changed).
        super(2);
        this.$errorHandler = $errorHandler;
        this.$onSuccess = $onSuccess;
        this.$owner = $owner;
        this.$history = $history;
        this.$onCancel = $onCancel;
        this.$transform = $transform;
        this.$context = $context;
        this.$handler = $handler;
        this.$primaryFlow = $primaryFlow;
        this.$secondaryFlow = $secondaryFlow;
        this.$tertiaryFlow = $tertiaryFlow;
        this.$quaternaryFlow = $quaternaryFlow;
        this.$scope = $scope;
        this.$dispatcher = $dispatcher;
        this.$allowRetry = $allowRetry;
        this.$isRunning = $isRunning;
        this.$callback = $callback;
        this.$failureAlias = $failureAlias;
        this.$hostCallback = $hostCallback;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposerHandle $composer = (ComposerHandle) composer;
        // The change flags arrive boxed, so they are read through Number.
        int $changed = ((Number) changed).intValue();
        // Only skip when the low change bits say "unchanged" and the composer allows skipping
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            // The eighteen captures go to LambdaBody in the same order as the fields are declared.
            androidx.compose.runtime.internal.ComposableLambda it = ArgumentChecks.createLambda(2032502107, new LambdaBody($onSuccess, $owner, $history, $onCancel, $transform, $context, $handler, $primaryFlow, $secondaryFlow, $tertiaryFlow, $quaternaryFlow, $scope, $dispatcher, $allowRetry, $isRunning, $callback, $failureAlias, $hostCallback), $composer);
            Integer changedFlags = 6;
            this.$errorHandler.invoke(it, $composer, changedFlags);
            return Unit.INSTANCE;
        }
        // Skipping to the group end leaves the content emitted on the previous composition in
        // place.
        $composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}

/*
 * Ties a coroutine job to two lifecycle events. On startEvent it launches block, with
 * errorHandler, into coroutineContext and keeps the job in jobHolder. On stopEvent it cancels any
 * stored job and clears the holder. On ON_DESTROY it removes UnitResult.INSTANCE from
 * lifecycleRegistry. All its state is fixed at construction apart from jobHolder's value, which
 * the start and stop branches share.
 */
package com.android.launcher3;

import androidx.lifecycle.Lifecycle;

public final class DisposeOnEventObserver implements LifecycleStateObserver {
    public final Lifecycle.Event startEvent;
    public final ValueHolder6 jobHolder;
    public final CoroutineScope3 coroutineContext;
    public final Lifecycle.Event stopEvent;
    public final ObserverRegistry lifecycleRegistry;
    public final SuspendBlock block;
    public final AttachedViewRef errorHandler;

    public DisposeOnEventObserver(
            Lifecycle.Event startEvent,
            ValueHolder6 jobHolder,
            CoroutineScope3 coroutineContext,
            Lifecycle.Event stopEvent,
            ObserverRegistry lifecycleRegistry,
            SuspendBlock block,
            AttachedViewRef errorHandler
    ) {
        this.startEvent = startEvent;
        this.jobHolder = jobHolder;
        this.coroutineContext = coroutineContext;
        this.stopEvent = stopEvent;
        this.lifecycleRegistry = lifecycleRegistry;
        this.block = block;
        this.errorHandler = errorHandler;
    }

    @Override
    public final void onStateChanged(
            StateProvider owner,
            Lifecycle.Event event
    ) {
        ValueHolder6 job = this.jobHolder;
        if (event == startEvent) {
            // A new job replaces job.value without the earlier job being cancelled first.
            job.value = CoroutineLauncher.launch(coroutineContext, null, null,
                    new LaunchBlock(block, errorHandler, null), 3
            );
            // This early return means a start event never reaches the stop or destroy checks, even
            // if stopEvent or ON_DESTROY is the same event.
            return;
        }
        if (event == stopEvent) {
            CancellableTask existing = (CancellableTask) job.value;
            if (existing != null) {
                CheckboxEmitter.cancel(existing);
            }
            // The holder is cleared even when no job was stored, so a second stop event finds null
            // and does nothing.
            job.value = null;
        }
        // The destroy check runs after the stop check, so a stopEvent of ON_DESTROY both cancels
        // the job and removes the registry entry.
        if (event == Lifecycle.Event.ON_DESTROY) {
            UnitResult lifecycle = UnitResult.INSTANCE;
            lifecycleRegistry.removeObserver(lifecycle);
        }
    }
}

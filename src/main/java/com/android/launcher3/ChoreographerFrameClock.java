/*
 * A single shared frame clock that suspends a caller until the next display frame. The static
 * initializer gets a Choreographer by blocking on the main dispatcher, and awaitFrame posts a
 * frame callback to it that holds the suspended continuation and onFrame. The remaining methods
 * make the clock a context element keyed by IntMarker.KEY.
 */
package com.android.launcher3;

import android.view.Choreographer;

public final class ChoreographerFrameClock implements ClockContext {
    public static final ChoreographerFrameClock instance = new ChoreographerFrameClock();
    public static final Choreographer choreographer;

    static {
        // Read only to initialize the dispatchers
        DispatcherGroup dispatchers = DispatcherDefaults.instance;
        // Class initialization waits here until the main dispatcher returns the Choreographer that
        // every awaitFrame call posts to.
        choreographer = (Choreographer) CoreUtils.runBlocking(MainDispatchers.instance.dispatcher, new SuspendLambdas(2, null));
    }

    @Override
    public final Continuation2 get(ContextKey key) {
        return ContextElements.get(this, key);
    }

    @Override
    public final Object fold(Object initial, FoldOperation operation) {
        return operation.combine(initial, this);
    }

    @Override
    public final ContextElement minusKey(ContextKey key) {
        return ContextElements.minusKey(this, key);
    }

    @Override
    public final ContextKey getKey() {
        return IntMarker.KEY;
    }

    @Override
    public final ContextElement plus(ContextElement context) {
        return ContextElements.plus(this, context);
    }

    @Override
    public final Object awaitFrame(Callback onFrame, ValueBuilder continuation) {
        FrameContinuation cont = new FrameContinuation(1, ColorSchemeFactory.intercepted(continuation));
        cont.initCancellability();

        FrameCallbackDispatcher frameCallback = new FrameCallbackDispatcher(cont, onFrame);
        choreographer.postFrameCallback(frameCallback);
        // If the waiting coroutine is cancelled, this handler is given the frame callback that was
        // posted for it.
        cont.invokeOnCancellation(new EditorInfoHolder(11, frameCallback));
        // Returns either an already available value or the marker that tells the caller to
        // suspend.
        return cont.getResult();
    }
}

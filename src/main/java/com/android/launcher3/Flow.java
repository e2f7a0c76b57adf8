/*
 * Pointer-input node that hands snapshots of pointer changes to suspended awaiters in three
 * passes, Initial, Main and Final. awaitEvent registers a CompositionScope in inputQueue and
 * suspends until dispatchState completes that scope's continuation with a snapshot. setState
 * records each incoming snapshot, launches a session job when none is active, and dispatches the
 * snapshot. A snapshot that still has an unconsumed change stays pending, so updateSnapshot can
 * later dispatch a rebuilt copy through all three passes. Density and size conversions read from
 * the owner's active session.
 */
package com.android.launcher3;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

public final class Flow extends BaseRenderNode implements Density, SizeProvider {
    public Object firstValue;
    public Object secondValue;
    public Object[] valuesArray;
    public Combiner owner;
    /**
     * Time passed to the latest setState call; starts at zero.
     */
    public long lastTimestamp;
    /**
     * Snapshot from the latest Initial pass, or the copy built by updateSnapshot; starts as
     * PointerInputHelper.DefaultModifier.
     */
    public SnapResult currentSnapshot;
    /**
     * Last snapshot that still had an unconsumed change; null once all changes are consumed or
     * after updateSnapshot has dispatched it.
     */
    public SnapResult pendingSnapshot;
    /**
     * Job launched by setState; resetSession fails it and clears it.
     */
    public FrameStateHolder activeSession;
    /**
     * Scopes registered by awaitEvent; its own monitor guards both pushes and the copy into
     * outputQueue.
     */
    public final NodeStack inputQueue;
    /**
     * Filled from inputQueue under the lock, then walked without holding it; cleared at the end of
     * every dispatch.
     */
    public final NodeStack outputQueue;

    public Flow(Object firstValue, Object secondValue, Object[] valuesArray, Combiner owner) {
        super();
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.valuesArray = valuesArray;
        this.owner = owner;
        this.currentSnapshot = PointerInputHelper.DefaultModifier;
        this.inputQueue = new NodeStack(new CompositionScope[16]);
        this.outputQueue = new NodeStack(new CompositionScope[16]);
        this.lastTimestamp = 0L;
    }

    /**
     * Turns value into a fraction of the view size first, then passes that fraction to
     * ComposerHelper.convert.
     */
    @Override
    public long toLong(float value) {
        return ComposerHelper.convert(this, this.toFraction(value));
    }


    @Override
    public void updateSnapshot() {
        // Acts only when a snapshot is pending and at least one of its changes is still pressed;
        // otherwise nothing is dispatched and the pending snapshot stays.
        SnapResult snp = this.pendingSnapshot;
        if (snp == null) return;
        List changes = snp.changes;
        int size = changes.size();
        int i = 0;
        while (i < size) {
            AngleResult ptr = (AngleResult)changes.get(i);
            if (ptr.pressed) {
                // Some pointer is still down: dispatch a copy of all changes marked as released
                int size1 = snp.changes.size();
                List states = new ArrayList(size1);
                int size2 = snp.changes.size();
                int j = 0;
                while (j < size2) {
                    AngleResult ptr1 = (AngleResult)changes.get(j);
                    long timestamp = ptr1.timestamp;
                    boolean pressed = ptr1.pressed;
                    long position = ptr1.position;
                    long uptime = ptr1.uptime;
                    float f = ptr1.pressure;
                    states.add(new AngleResult(timestamp, position, uptime, false, f, position, uptime, pressed, pressed, 1, 0L));
                    ++j;
                }
                // The copy replaces currentSnapshot and runs through all three passes in order,
                // then the pending snapshot is dropped so it is not replayed.
                snp = new SnapResult(states, null);
                this.currentSnapshot = snp;
                this.dispatchState(snp, Dispatchers2.Initial);
                this.dispatchState(snp, Dispatchers2.Main);
                this.dispatchState(snp, Dispatchers2.Final);
                this.pendingSnapshot = null;
                return;
            }
            ++i;
        }
    }
    
    @Override
    public float getDensity() {
        return ColorFactory.ownerOf(this).activeSession.getDensity();
    }

    @Override
    public float toPx(long n) {
        return ResultFormatter.toPx(n, this);
    }

    @Override
    public float fromFraction(float n) {
        // fromFraction and toFraction are inverses: with a view size of 2, fromFraction(3) gives 6
        // and toFraction(6) gives 3.
        return this.getViewSize() * n;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public void onDetach() {
        this.resetSession();
    }

    @Override
    public void onCancel() {
        this.resetSession();
    }

    @Override
    public void onInvalidate() {
    }

    public final void resetSession() {
        StatusListener session = this.activeSession;
        if (session != null) {
            // Fails the job with a ResetException, then clears the field so the next setState
            // launches a new job.
            session.fail(new ResetException(4, "Pointer input was reset"));
            this.activeSession = null;
        }
    }

    @Override
    public void onReset() {
        resetSession();
    }

    @Override
    public long packOffset(long n) {
        return ResultFormatter.packOffset(n, this);
    }

    @Override
    public int roundToPx(long n) {
        // Rounds the float from toPx to the nearest integer; Math.round turns 2.5 into 3.
        return Math.round(this.toPx(n));
    }

    public final void dispatchState(SnapResult snp, Dispatchers2 dispatcher) {
        synchronized (this.inputQueue) {
            NodeStack ns = this.outputQueue;
            // Appends all registered scopes to the end of outputQueue while holding the inputQueue
            // lock.
            ns.copyFrom(ns.size, this.inputQueue);
        }
        try {
            // Ordinals 0 and 2 use the forward walk below, ordinal 1 uses the reverse walk, and
            // any other ordinal dispatches nothing.
            int ordinal = dispatcher.ordinal();
            if (ordinal != 0) {
                if (ordinal == 1) {
                    // The Main pass visits the handlers in reverse order
                    NodeStack ns = this.outputQueue;
                    int size = ns.size;
                    if (size > 0) {
                        int i = size - 1;
                        Object[] items = ns.items;
                        do {
                            CompositionScope scope = (CompositionScope) items[i];
                            // Only scopes waiting for this pass are resumed.
                            if (dispatcher == scope.phase) {
                                CancellableContinuation sink = scope.sink;
                                if (sink != null) {
                                    // Nulling the sink before completing it means each scope
                                    // receives at most one snapshot per await.
                                    scope.sink = null;
                                    sink.complete(snp);
                                }
                            }
                        } while (--i >= 0);
                    }
                    return;
                }
                if (ordinal != 2) {
                    return;
                }
            }
            NodeStack ns = this.outputQueue;
            int size = ns.size;
            if (size > 0) {
                Object[] items = ns.items;
                int i = 0;
                do {
                    CompositionScope scope = (CompositionScope) items[i];
                    if (dispatcher == scope.phase) {
                        CancellableContinuation sink = scope.sink;
                        if (sink != null) {
                            scope.sink = null;
                            sink.complete(snp);
                        }
                    }
                    i++;
                } while (i < size);
            }
        } finally {
            // Clearing in finally keeps stale scopes out of the next dispatch, even if a
            // completion throws.
            this.outputQueue.clear();
        }
    }

    @Override
    public long sumOffsets(long n) {
        return ResultFormatter.sumOffsets(n, this);
    }

    @Override
    public int toRoundedPx(float n) {
        return ResultFormatter.toRoundedPx(this, n);
    }

    public final Object awaitEvent(Combiner combiner, ValueBuilder continuation) {
        // Wraps the intercepted caller continuation in a cancellable one, and the new scope
        // completes that continuation when a matching pass reaches it.
        CancellableContinuation safe = new CancellableContinuation(1, ContinuationIntercepter.intercepted(continuation));
        safe.initCancellability();
        final CompositionScope scope = new CompositionScope(this, safe);
        // The push and the start of the combiner block share one lock, so no dispatch can copy the
        // queue between them.
        synchronized (this.inputQueue) {
            this.inputQueue.push(scope);
            new SuspendResult(ContinuationIntercepter.intercepted(ContinuationIntercepter.createCoroutineUnintercepted(scope, scope, combiner)), SuspendState.COROUTINE_SUSPENDED).resume(Unit.INSTANCE);
        }

        safe.invokeOnCancellation(new Drawer(22, scope));
        return safe.getResult();
    }

    @Override
    public float toFloat(long n) {
        return ComposerHelper.convertFloat(n, this);
    }

    @Override
    public float toFraction(float n) {
        return n / this.getViewSize();
    }

    @Override
    public void setState(SnapResult snp, Dispatchers2 dispatcher, long timeMillis) {
        this.lastTimestamp = timeMillis;
        // Only the Initial pass replaces currentSnapshot; later passes of the same event keep it.
        if (dispatcher == Dispatchers2.Initial) {
            this.currentSnapshot = snp;
        }
        // The job is launched undispatched, and is launched again only after resetSession has
        // cleared it.
        if (this.activeSession == null) {
            this.activeSession = Launcher2.launch(this.getCoroutineContext(), null, StartMode.UNDISPATCHED, new DelegateCollectCoroutine(this, null), 1);
        }
        this.dispatchState(snp, dispatcher);
        // Any unconsumed change keeps the snapshot pending; with three changes where the second is
        // unconsumed, the loop stops at i = 1.
        List changes = snp.changes;
        int size = changes.size();
        int i;
        for (i = 0; i < size; ++i) {
            if (!DelayUtils.isConsumed((AngleResult)changes.get(i))) {
                this.pendingSnapshot = snp;
                return;
            }
        }
        this.pendingSnapshot = null;
    }

    @Override
    public float toFractionInt(int n) {
        return (float)n / this.getViewSize();
    }

    @Override
    public float getViewSize() {
        return ColorFactory.ownerOf(this).activeSession.getViewSize();
    }
}

/*
 * Runs a state controller's work on coroutines. collect hands the collector and this controller to
 * a ForwardCoroutine and runs it inside a SlideBlock bound to coroutineScope through
 * BitUtils.withContext. The two update methods each launch a PrimaryUpdate or SecondaryUpdate job
 * on getCoroutineScope(), but only once the base class's started flag is set. The primary update
 * is skipped when primaryState already equals StateKind.ACTIVE, and the secondary update when
 * secondaryState equals StateKind.INACTIVE.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;

public final class AsyncStateController extends StateControllerBase {
    public Function3 primaryState;
    public Function3 secondaryState;
    public boolean enabled;
    public ConfigHolder composer;
    public boolean inserting;
    public SlideController coroutineScope;

    @Override
    public final Object collect(PageCacheLoadContinuation collector, Continuation3 completion) {
        SlideController scope = this.coroutineScope;
        ForwardCoroutine forward = new ForwardCoroutine(collector, this, null);
        Object result = BitUtils.withContext(new SlideBlock(scope, forward, null), completion);
        // The suspension marker is passed back unchanged so the caller suspends; any other result
        // is reported as Unit.
        return result == CoroutineState.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final void updatePrimary(long durationMillis) {
        if (this.started) {
            // A primaryState equal to StateKind.ACTIVE means no job is launched, so repeated calls
            // do nothing until the state changes.
            if (!NullChecks.areEqual(this.primaryState, StateKind.ACTIVE)) {
                CoroutineLauncher.launch(this.getCoroutineScope(), null, null, new PrimaryUpdate(this, durationMillis, null), 3);
                return;
            }
        }
    }

    @Override
    public final void updateSecondary(long durationMillis) {
        if (this.started) {
            // A secondaryState equal to StateKind.INACTIVE means no job is launched for the
            // secondary update.
            if (!NullChecks.areEqual(this.secondaryState, StateKind.INACTIVE)) {
                CoroutineLauncher.launch(this.getCoroutineScope(), null, null, new SecondaryUpdate(this, durationMillis, null), 3);
                return;
            }
        }
    }

    public AsyncStateController(Function1 functionKey, boolean scopeKey, EventChannel queue, ConfigHolder dispatcher) {
        super(functionKey, scopeKey, queue, dispatcher);
    }
}

/*
 * Packs one of four deferred actions into a no-argument Kotlin function. The variant field picks
 * the action, and the four Object fields hold its operands, which run casts back to their real
 * types. Variants 0 and 1 forward to a dispatcher or a task host. Variant 2 may tick and notify a
 * result callback, and any other value refreshes a DeferredValue. invoke just delegates to run, so
 * the object works wherever a Function0 is expected.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class StepTask extends Lambda implements Function0 {
    // Selects which of the bundled actions run() performs.
    public final int variant;
    public final Object primary;
    public final Object owner;
    public final Object argument;
    public final Object callback;

    /**
     * Builds a variant 1 task for TaskHost.attach. The string argument is not stored.
     */
    public StepTask(TaskHost taskHost, Function0 action, TaskArgs taskArgs, String str, Constraints constraints) {
        super(0);
        this.variant = 1;
        this.primary = taskHost;
        this.owner = action;
        this.argument = taskArgs;
        this.callback = constraints;
    }

    /**
     * The operands' runtime types must match the casts run makes for the chosen variant, or run
     * throws ClassCastException.
     */
    public StepTask(Object primary, Object owner, Object argument, Object callback, int variant) {
        super(0);
        this.variant = variant;
        this.primary = primary;
        this.owner = owner;
        this.argument = argument;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        return run();
    }

    public final Object run() {
        switch (this.variant) {
            case 0:
                Dispatcher dispatcher = (Dispatcher) this.primary;
                dispatcher.dispatch((Function0) this.owner, (TaskInput) this.argument, (Constraints) this.callback);
                return Unit.INSTANCE;
            case 1:
                TaskHost taskHost = (TaskHost) this.primary;
                Constraints constraints = (Constraints) this.callback;
                taskHost.attach((Function0) this.owner, (TaskArgs) this.argument, constraints);
                return Unit.INSTANCE;
            case 2:
                // If the holder is not ready, the ticker advances once before the keyboard check.
                if (!((StateHolder) this.primary).isReady()) {
                    ((Ticker) this.owner).tick();
                }
                int keyboard = ((ImeOptions) this.argument).keyboard;
                // The callback fires only when the keyboard value matches neither 7 nor 8. A null
                // callback is skipped.
                if (!KeyTypes.matches(keyboard, 7) && !KeyTypes.matches(keyboard, 8)) {
                    ResultCallback resultCallback = ((CallbackSource) this.callback).getResultCallback();
                    if (resultCallback != null) {
                        Unit unit = Unit.INSTANCE;
                        ((ResultChannel) resultCallback).accept(unit);
                    }
                }
                // Unlike the other variants, this one returns Boolean.TRUE whichever path was
                // taken.
                return Boolean.TRUE;
            default:
                DeferredValue deferredValue = (DeferredValue) this.owner;
                Object obj = this.argument;
                // Recomputes only when primary differs from the stored value or argument differs
                // from the stored lock. Both branches set the same state, so equal inputs leave
                // the DeferredValue untouched. primary and argument must be non-null, because
                // equals is called on them.
                if (!this.primary.equals(deferredValue.value)) {
                    deferredValue.value = this.primary;
                    deferredValue.lock = obj;
                    deferredValue.monitor = new ComputeJob((EntryFactory) this.callback, deferredValue.initializer, this.primary, obj, null);
                    DeferredValueOwner owner = deferredValue.owner;
                    // After the new ComputeJob is installed, the owner's state is set to true,
                    // then pending is cleared and computed is set.
                    owner.state.setValue(Boolean.TRUE);
                    deferredValue.pending = false;
                    deferredValue.computed = true;
                } else if (!obj.equals(deferredValue.lock)) {
                    deferredValue.value = this.primary;
                    deferredValue.lock = obj;
                    deferredValue.monitor = new ComputeJob((EntryFactory) this.callback, deferredValue.initializer, this.primary, obj, null);
                    DeferredValueOwner owner2 = deferredValue.owner;
                    owner2.state.setValue(Boolean.TRUE);
                    deferredValue.pending = false;
                    deferredValue.computed = true;
                }
                return Unit.INSTANCE;
        }
    }
}

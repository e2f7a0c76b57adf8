/*
 * Puts back a context value captured for a continuation on whichever thread later delivers its
 * result. bindContext stores a snapshot in a per-thread holder, and onExecute restores and clears
 * it. onExecute then resumes the delegate inside the delegate's own context. Afterwards it
 * restores the prior value unless a binding object reports it is no longer bound.
 */
package com.android.launcher3;

import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.Continuation;

public final class ContextBoundCall extends ContextScope {
    public final ThreadLocal contextHolder = new ThreadLocal();
    /**
     * Only ever set to true; lets onExecute and isBound tell whether any snapshot was bound.
     */
    private volatile boolean threadLocalIsSet;

    public ContextBoundCall(Continuation valueBuilder, CoroutineContext baseContext) {
        // Adds CoroutineContext.Key.KEY only when the base context lacks it.
        super(valueBuilder, baseContext.get(CoroutineContext.Key.KEY) == null ? baseContext.plus(CoroutineContext.Key.KEY) : baseContext);
        if (!(valueBuilder.getContext().get(LauncherHelper.CONTEXT_KEY) instanceof SentinelValue)) {
            Object oldValue = ContextHelper.enter(baseContext, null);
            ContextHelper.restore(baseContext, oldValue);
            this.bindContext(baseContext, oldValue);
        }
    }

    @Override
    public final void onExecute(Object value) {
        // Restore the context saved by bindContext before passing the value on.
        if (this.threadLocalIsSet) {
            ContextSnapshot snapshot = (ContextSnapshot) this.contextHolder.get();
            if (snapshot != null) {
                ContextHelper.restore((CoroutineContext) snapshot.data, snapshot.value);
            }
            this.contextHolder.remove();
        }
        Object result = CallStateUtils.checkValue(value);
        Continuation builder = this.delegate;
        CoroutineContext ctx = builder.getContext();
        ContextBoundCall bound = null;
        Object oldValue = ContextHelper.enter(ctx, null);
        if (oldValue != ContextHelper.UNSET) {
            bound = CallStateUtils.createBinding(builder, ctx, oldValue);
        }
        try {
            this.delegate.resumeWith(result);
        } finally {
            // With a binding present, the restore runs only while isBound is true; that check also
            // clears the binding's thread-local.
            if (bound == null || bound.isBound()) {
                ContextHelper.restore(ctx, oldValue);
            }
        }
    }

    public final boolean isBound() {
        // False only after a bind whose snapshot this thread no longer holds; because of the
        // remove, a first call that finds a snapshot returns true and a second returns false.
        boolean bl2 = this.threadLocalIsSet && this.contextHolder.get() == null;
        this.contextHolder.remove();
        return !bl2;
    }

    public final void bindContext(CoroutineContext contextData, Object oldValue) {
        this.threadLocalIsSet = true;
        this.contextHolder.set(new ContextSnapshot(contextData, oldValue));
    }
}

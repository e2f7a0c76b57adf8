/*
 * Ties a Context to a coroutine flow scope. The constructor looks up a per-context StoreHolder
 * through the shared property delegate and wraps its source in a FlowScope. It wraps that scope
 * again with this holder, then launches ProviderSuspendLambda in the scope taken from
 * contextElement.
 */
package com.android.launcher3;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

public final class ScopedContextHolder implements ScopedHolder {
    public static final HolderCompanion Companion = new HolderCompanion();
    public static final ContextPropertyDelegate lazyValue = DelegateFactory.createDelegate(DelegateDefaults.DEFAULT, new WindowInsetsListener(ListenerDefaults.DEFAULT));
    public final Context context;
    public final ContextElement contextElement;
    /**
     * Starts empty; the constructor never sets it.
     */
    public final AtomicReference pendingValue;
    public final FlowScope scope;

    public ScopedContextHolder(Context context, ContextElement contextElement) {
        this.context = context;
        this.contextElement = contextElement;
        this.pendingValue = new AtomicReference<>();
        PropertyReference property = HolderCompanion.properties[0];
        StoreHolder storeHolder = (StoreHolder) lazyValue.getValue(context, property).value;
        SuspendContext suspendContext = new SuspendContext(3, null, 0);
        FlowScope baseScope = new FlowScope(storeHolder.source, suspendContext);
        this.scope = new FlowScope(baseScope, 5, this);
        // The launch comes last so that the coroutine, which is given this holder, sees every
        // field already assigned.
        CoroutineBuilders.launch(BitUtils.scopeOf(contextElement), null, null, new ProviderSuspendLambda(this, null), 3);
    }
}

/*
 * Collects a flow by packing it, a collect block bound to this collector, a holder built from this
 * collector and a wrapper of the same flow into one body. It then starts that body through
 * ScopeRunner with the caller's continuation.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public class CollectingFlow extends BaseCollector {

    @Override
    public final Object collect(Flow flow, Continuation continuation) {
        CollectBlock collectBlock = new CollectBlock(this, null, 0);
        EditorInfoHolder $this$flowWithLifecycle$iv = new EditorInfoHolder(7, this);
        Dispatcher dispatcher = Dispatchers.DEFAULT;
        FlowWrapper flow2 = new FlowWrapper(flow);
        CollectBody payload;
        payload = new CollectBody(flow, collectBlock, $this$flowWithLifecycle$iv, flow2, null);
        Object object = ScopeRunner.startCollection(payload, continuation);
        Object COROUTINE_SUSPENDED = SuspendState.COROUTINE_SUSPENDED;
        Object UNIT = Unit.INSTANCE;
        if (object != COROUTINE_SUSPENDED) {
            object = UNIT;
        }
        // If the start suspended, the marker is passed back so the caller suspends too; any other
        // result becomes Unit.
        return object == COROUTINE_SUSPENDED ? object : UNIT;
    }

    public CollectingFlow(EventChannel eventChannel, BufferPolicy bufferPolicy, boolean isActive, String str, OverflowPolicy overflowPolicy, Function0 action) {
        super(eventChannel, bufferPolicy, isActive, str, overflowPolicy, action);
    }
}

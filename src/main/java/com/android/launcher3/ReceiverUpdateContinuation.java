/*
 * A one-argument suspend-lambda style step that calls FlowCollector2.update on its stored
 * receiver. Invoke builds a new instance bound to the given ValueBuilder and runs its body at
 * once; the body checks the incoming result before updating.
 */
package com.android.launcher3;

public final class ReceiverUpdateContinuation extends AbstractIndexedNode implements UnaryCallback {
    public final FlowCollector2 receiver;

    public ReceiverUpdateContinuation(FlowCollector2 flowCollector2, ValueBuilder nj) {
        super(1, nj);
        this.receiver = flowCollector2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.checkResult(obj);
        FlowCollector2.update(this.receiver);
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj) {
        ValueBuilder nj = (ValueBuilder) obj;
        ReceiverUpdateContinuation receiverUpdateContinuation = new ReceiverUpdateContinuation(this.receiver, nj);
        UnitValue unit = UnitValue.INSTANCE;
        receiverUpdateContinuation.invokeSuspend(unit);
        return unit;
    }
}

package com.android.launcher3;

/**
 * Suspend lambda that writes a fixed integer into a preference item's state when it runs.
 */
public final class StateSetterSuspendLambda
        extends AbstractIndexedNode
        implements Function2 {
    public final BasePreferenceItem state;
    public final int value;

    public StateSetterSuspendLambda(BasePreferenceItem basePreferenceItem, int i, ValueBuilder completion) {
        super(2, completion);
        this.state = basePreferenceItem;
        this.value = i;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ((SpacingSpec) this.state).value.set(new Integer(this.value));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // Each call creates a fresh copy bound to the given completion, so one instance can be
        // invoked many times.
        return ((StateSetterSuspendLambda) create((ValueBuilder) arg1, (CoroutineScope) arg0)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final ValueBuilder create(ValueBuilder completion, Object arg1) {
        return new StateSetterSuspendLambda(this.state, this.value, completion);
    }
}

package com.android.launcher3;

/**
 * Coroutine body that writes a string into the preference item's value.
 */
public final class StringSetContinuation extends AbstractIndexedNode
        implements Combiner {
    public final BasePreferenceItem store;
    public final String value;

    public StringSetContinuation(BasePreferenceItem basePreferenceItem, String value,
            ValueBuilder valueBuilder) {
        super(2, valueBuilder);
        this.store = basePreferenceItem;
        this.value = value;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        ((TextSmartspaceItem) this.store).value.set(this.value);
        return Unit.INSTANCE;
    }

    @Override
    public final Object combine(Object object, Object builder) {
        CoroutineScope coroutineScope = (CoroutineScope) object;
        // Each call gets its own instance holding the same store and value, then runs it at once.
        StringSetContinuation stringSetContinuation = (StringSetContinuation) create((ValueBuilder) builder, coroutineScope);
        Unit unit = Unit.INSTANCE;
        stringSetContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final ValueBuilder create(ValueBuilder valueBuilder, Object obj) {
        return new StringSetContinuation(this.store, this.value, valueBuilder);
    }
}

package com.android.launcher3;

public final class SetStateValueContinuation extends AbstractIndexedNode implements Combiner {
    public final PreferenceItem item;
    public final String value;

    public SetStateValueContinuation(PreferenceItem preferenceItem, String str, ValueBuilder valueBuilder) {
        super(2, valueBuilder);
        this.item = preferenceItem;
        this.value = str;
    }

    @Override // com.android.launcher3.AbstractIndexedNode
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ((ListPreferenceItem) this.item).preference.set(this.value);
        return Unit.INSTANCE;
    }

    @Override // com.android.launcher3.Combiner
    public final Object combine(Object obj, Object obj2) {
        return ((SetStateValueContinuation) create((ValueBuilder) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // com.android.launcher3.AbstractIndexedNode
    public final ValueBuilder create(ValueBuilder valueBuilder, Object obj) {
        return new SetStateValueContinuation(this.item, this.value, valueBuilder);
    }
}

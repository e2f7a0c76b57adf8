package com.android.launcher3;

import android.graphics.drawable.Drawable;

/**
 * A one-shot task object: each call to combine runs a new instance built from the same captured
 * values.
 */
public final class IconSaveCoroutine extends AbstractIndexedNode implements BinaryFunction {
    public final UnaryFunction $iconBinder;
    public final Drawable $larger;
    public final KeyValueWriter linearMain;
    public final String $noDrop;
    public final StateHolder $personTopDrop$delegate;

    public IconSaveCoroutine(UnaryFunction function1, Drawable drawable, KeyValueWriter composableLambda, String str, StateHolder mutableState, ValueBuilder valueBuilder) {
        // Arity 2: the scope argument plus the continuation.
        super(2, valueBuilder);
        this.$iconBinder = function1;
        this.$larger = drawable;
        this.linearMain = composableLambda;
        this.$noDrop = str;
        this.$personTopDrop$delegate = mutableState;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        // Builds a fresh copy for this call and runs its body right away.
        ((IconSaveCoroutine) create((ValueBuilder) obj2, (Object) (TaskScope) obj)).invokeSuspend(UnitValue.INSTANCE);
        return UnitValue.INSTANCE;
    }

    @Override
    public final ValueBuilder create(ValueBuilder valueBuilder, Object obj) {
        // Copies the captured fields as they are; the passed object is ignored.
        return new IconSaveCoroutine(this.$iconBinder, this.$larger, this.linearMain, this.$noDrop, this.$personTopDrop$delegate, valueBuilder);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in is rethrown here, so nothing below runs on failure.
        ResultChecks.throwIfFailure(obj);
        this.$iconBinder.invoke(this.$larger);
        StateHolder mutableState = this.$personTopDrop$delegate;
        // The held string must be non-null when this runs; ensureNotNull stops before anything is
        // written otherwise.
        String str = (String) mutableState.getValue();
        NullChecks.ensureNotNull(str);
        this.linearMain.put(null, this.$noDrop, str);
        // Clearing only after the put means a failing write leaves the held value in place.
        mutableState.setValue(null);
        return UnitValue.INSTANCE;
    }
}

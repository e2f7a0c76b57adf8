package com.android.launcher3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * A colour row's reset (DispatchTask kind 12, the reset action ComposeLambdaImpl case 2 makes for a
 * ColorPickerPreference): the stored colour is removed, so the setting reads its default again.
 * INFERENCE: no file shows the body; kind 12 launches it once the item's onValueChanged accepts null (no colour).
 */
public final class ProductDetailsTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BasePreferenceItem item;

    public ProductDetailsTask(BasePreferenceItem item, Continuation continuation) {
        super(2, continuation);
        this.item = item;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ((ColorPickerPreference) this.item).pref.remove();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ProductDetailsTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new ProductDetailsTask(this.item, continuation);
    }
}

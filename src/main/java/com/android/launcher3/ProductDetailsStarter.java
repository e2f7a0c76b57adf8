package com.android.launcher3;

import kotlin.Unit;

/**
 * Starts the billing product-details job for a preference (it was kind 12 of DispatchTask; nothing
 * creates it, and ProductDetailsTask stands nowhere, so it stays out of the build).
 */
public final class ProductDetailsStarter implements kotlin.jvm.functions.Function0 {
    public final Object target;
    public final Object argument;

    public ProductDetailsStarter(BasePreferenceItem basePreferenceItem, kotlinx.coroutines.CoroutineScope scope) {
        this.argument = basePreferenceItem;
        this.target = scope;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        Object argument = this.argument;
        BasePreferenceItem basePreferenceItem = (BasePreferenceItem) argument;
        // The product details job starts only when the change callback returns true.
        if (((Boolean) ((ColorPickerPreference) basePreferenceItem).onValueChanged.invoke(null)).booleanValue()) {
            kotlinx.coroutines.BuildersKt.launch((kotlinx.coroutines.CoroutineScope) target, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ProductDetailsTask(basePreferenceItem, null));
        }
        return unit;
    }
}

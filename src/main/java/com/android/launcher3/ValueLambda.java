package com.android.launcher3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A setting's setter handed to a composable as its value callback (the theme page's colour
 * pickers: kind 0 the wallpaper seed, 1 the custom seed; the kind only numbered the merged
 * lambdas, both write the same way): writes each chosen value into the setting.
 */
public final class ValueLambda implements Function1 {
    public final Preference preference;

    public ValueLambda(Preference preference, int kind) {
        this.preference = preference;
    }

    @Override
    public final Object invoke(Object value) {
        preference.set(value);
        return Unit.INSTANCE;
    }
}

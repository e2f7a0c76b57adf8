package com.android.launcher3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The weather location row's click: opens the location dialog through its visibility setter. */
public final class WeatherLocationAction implements Function0 {
    public final int kind;
    public final Function1 setShowDialog;

    public WeatherLocationAction(int kind, Function1 setShowDialog) {
        this.kind = kind;
        this.setShowDialog = setShowDialog;
    }

    @Override
    public final Object invoke() {
        setShowDialog.invoke(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}

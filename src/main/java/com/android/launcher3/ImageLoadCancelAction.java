package com.android.launcher3;

import kotlin.Unit;

/**
 * Cancels an image load and reports false (it was kind 14 of DispatchTask; nothing creates it,
 * and ImageState2 has no loader, so it stays out of the build).
 */
public final class ImageLoadCancelAction implements kotlin.jvm.functions.Function0 {
    public final Object target;
    public final Object argument;

    public ImageLoadCancelAction(Object target, Object argument) {
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        Object argument = this.argument;
        ((ImageState2) target).loader.cancel();
        ((kotlin.jvm.functions.Function1) argument).invoke(Boolean.FALSE);
        return unit;
    }
}

package com.android.launcher3;

import kotlin.jvm.functions.Function0;

import projekt.launcher.views.CustomScrimView;

/**
 * A lazy value's initializer, by kind. Kind 1: the dock of the drawer scrim's launcher (CustomScrimView's
 * hotseatHolder, read as the Hotseat it draws around).
 */
public final class HotseatHolder implements Function0 {
    public final int kind;
    public final Object target;

    public HotseatHolder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 1:
                return ((CustomScrimView) target).launcher.hotseat;
            default:
                throw new IllegalStateException("HotseatHolder kind " + kind);
        }
    }
}

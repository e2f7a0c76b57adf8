package com.android.launcher3;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;

/**
 * The theme page's "is this colour the chosen one" test handed to the colour picker (kind 0 the
 * wallpaper seed, 1 the custom seed): true when the colour equals the setting's current value.
 */
public final class ColorSelectedLambda implements Function1 {
    public final int kind;
    public final State state;

    public ColorSelectedLambda(int kind, State state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object color) {
        return color != null && color.equals(state.getValue());
    }
}

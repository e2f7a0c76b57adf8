/*
 * Applies a value passed to invoke to one shared MutableState, and mode picks what kind of value
 * arrives. Mode 0 stores a copied Configuration. Mode 1 runs a float through a function held in
 * the state. Mode 2 draws content and then a horizontal stroke. Any other mode passes an elapsed
 * time to a function in the state.
 */
package com.android.launcher3;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class ConfigurationLambda extends Lambda implements Function1 {
    public final MutableState mutableState;
    public final int mode;

    public ConfigurationLambda(MutableState mutableState, int reverseLines) {
        super(1);
        this.mode = reverseLines;
        this.mutableState = mutableState;
    }

    @Override
    public final Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.mutableState;
        switch (this.mode) {
            case 0:
                Configuration config = (Configuration) object;
                // Stores a separate copy, so later changes to the caller's Configuration object do
                // not reach the state.
                Configuration configCopy = new Configuration(config);
                // Static read whose only effect is initializing the composition locals class.
                CompositionLocalKey compositionLocal = AndroidCompositionLocals_androidKt.z9DnW73YSIkQ;
                mutableState.setValue(configCopy);
                return unit;
            case 1:
                float valueCompat = ((Number) object).floatValue();
                // The state must hold a Function1 that returns a Float here, or the casts throw
                // ClassCastException.
                return (Float) ((Function1) mutableState.getValue()).invoke(valueCompat);
            case 2:
                DrawContext drawScope = (DrawContext) object;
                drawScope.drawContent();
                float characterWidth = drawScope.toPixels(((ModifierState) mutableState.getValue()).currentColor);
                DrawParams params = drawScope.params;
                // Subtracts half the stroke width from what centerOf returns for the canvas
                // height; with 50 and a width of 4, startY2 is 48.
                float startY2 = CoordinateMath.centerOf(params.canvasSize.height()) - (characterWidth / ((float) 2));
                // Both endpoints use startY2, so the segment is horizontal.
                ResultFormatter.applyPaintState(drawScope, ((ModifierState) mutableState.getValue()).origin, BuildersKt.offsetOf(0.0f, startY2), BuildersKt.offsetOf(CoordinateMath.sizeOf(params.canvasSize.height()), startY2), characterWidth, 0.0f, 496);
                return unit;
            default:
                // Unwraps the time and wraps it in a new ElapsedTime before passing it on.
                long now = ((ElapsedTime) object).value;
                ((Function1) mutableState.getValue()).invoke(new ElapsedTime(now));
                return unit;
        }
    }
}

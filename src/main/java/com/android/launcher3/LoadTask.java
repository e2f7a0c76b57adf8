package com.android.launcher3;

import android.graphics.Color;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import projekt.launcher.views.CustomScrimView;

/**
 * The kind chooses both the meaning of target and the cast applied to value; pairing a kind with
 * the wrong target type throws ClassCastException. Kinds 1 (a Boolean into a MutableState) and 2 (the drawer
 * scrim's collector of ThemeStateHolder.getDefaultTheme, ScrimUpdateJob.kt's view::applyTheme with
 * CustomScrimView.applyTheme inlined) stay here; the library kinds 0, 3, 4, 6 stand in LoadTaskKinds, kind 5
 * and the default in LoadTaskLeftOut.
 */
public final class LoadTask implements ResultTransformer
{
    public final int kind;
    public final Object target;

    public LoadTask(int kind, Object target)
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object transform(Object value, Continuation continuation)
    {
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch(kind)
        {
            case 1:
                Boolean enabled = (Boolean)value;
                // Calling booleanValue throws on a null value before it reaches the holder.
                enabled.booleanValue();
                ((MutableState)target).setValue(enabled);
                return unit;

            case 2:
                int color = ((Number)value).intValue();
                // INFERENCE: DEFAULT_COLOR is CustomScrimView's one static int, ZERO_VALUE (the colour 0 its
                // updateLayout gives the sheet); the read's value is unused.
                int defaultColor = CustomScrimView.ZERO_VALUE;
                CustomScrimView scrim = (CustomScrimView) target;
                // INFERENCE: scrimColor, currentScrimColor and scrimAlpha are the colour the bottom-aligned sheet
                // fades in to (dockBaseColor), its colour at the current progress (dockBackgroundColor, which
                // updateLayout works out from dockBaseColor) and mFullAlpha, the alpha drawScrim gives that sheet.
                scrim.dockBaseColor = color;
                scrim.dockBackgroundColor = color;
                // The alpha is taken from the color's high byte, so 0x80FFFFFF gives a scrimAlpha
                // of 128.
                scrim.mFullAlpha = Color.alpha(color);
                scrim.invalidate();
                return unit;

            default:
                throw new IllegalArgumentException("LoadTask kind " + kind + " (LoadTaskKinds, LoadTaskLeftOut)");
        }
    }
}

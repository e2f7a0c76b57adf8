package com.android.launcher3;

import android.graphics.Color;

import projekt.launcher.views.CustomScrimView;

/*
 * LoadTask's kinds 2, 5 and the default, moved out verbatim; stays on the left-out list. Nothing creates
 * them (the only creators in the tree are FlowCollectSuspendLambda, kind 1, and ProviderSuspendLambda,
 * kind 6), and their members stand nowhere: kind 2's CustomScrimView.DEFAULT_COLOR, scrimColor,
 * currentScrimColor and scrimAlpha are absent from the built CustomScrimView, kind 5's
 * ResultCallback.onResult from the built ResultCallback, and the default's FloatSink nowhere.
 */
/**
 * The kind chooses both the meaning of target and the cast applied to value; pairing a kind with
 * the wrong target type throws ClassCastException.
 */
public final class LoadTaskLeftOut implements ResultTransformer
{
    public final int kind;
    public final Object target;

    public LoadTaskLeftOut(int kind, Object target)
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object transform(Object value, ValueBuilder continuation)
    {
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch(kind)
        {
            default:
                float f = ((Number)value).floatValue();
                ((FloatSink)target).setter.accept(f);
                return unit;

            case 2:
                int color = ((Number)value).intValue();
                int defaultColor = CustomScrimView.DEFAULT_COLOR;
                CustomScrimView scrim = (CustomScrimView) target;
                scrim.scrimColor = color;
                scrim.currentScrimColor = color;
                // The alpha is taken from the color's high byte, so 0x80FFFFFF gives a scrimAlpha
                // of 128.
                scrim.scrimAlpha = Color.alpha(color);
                scrim.invalidate();
                return unit;

            case 5:
                ((ResultCallback)target).onResult(value);
                return unit;

        }
    }
}

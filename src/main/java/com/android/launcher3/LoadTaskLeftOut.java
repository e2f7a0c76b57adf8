package com.android.launcher3;

/*
 * LoadTask's kind 5 and the default, moved out verbatim; stays on the left-out list. Nothing creates
 * them (the only creators in the tree are FlowCollectSuspendLambda, kind 1, CustomScrimView.applyTheme,
 * kind 2, and ProviderSuspendLambda, kind 6), and their members stand nowhere: kind 5's
 * ResultCallback.onResult is absent from the built ResultCallback, and the default's FloatSink stands nowhere.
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

            case 5:
                ((ResultCallback)target).onResult(value);
                return unit;

        }
    }
}

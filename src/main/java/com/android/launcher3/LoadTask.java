package com.android.launcher3;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The kind chooses both the meaning of target and the cast applied to value; pairing a kind with
 * the wrong target type throws ClassCastException. Kind 1 (a Boolean into a MutableState) stays here; the
 * library kinds 0, 3, 4, 6 stand in LoadTaskKinds, kinds 2, 5 and the default in LoadTaskLeftOut.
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

            default:
                throw new IllegalArgumentException("LoadTask kind " + kind + " (LoadTaskKinds, LoadTaskLeftOut)");
        }
    }
}

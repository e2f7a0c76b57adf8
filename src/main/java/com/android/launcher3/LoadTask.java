package com.android.launcher3;

import android.graphics.Color;
import android.os.Build;
import android.view.View;

import projekt.launcher.views.CustomScrimView;

/**
 * The kind chooses both the meaning of target and the cast applied to value; pairing a kind with
 * the wrong target type throws ClassCastException.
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

            case 0:
                Unit emittedUnit = (Unit)value;
                ViewWrapper wrapper = (ViewWrapper) target;
                // The helper is called only on SDK 34 or newer; on older versions this case just
                // emits Unit.
                if(Build.VERSION.SDK_INT >= 34)
                {
                    Api34Helper.INSTANCE.applyTo(wrapper.getKey(), (View)wrapper.view);
                }
                return unit;

            case 1:
                Boolean enabled = (Boolean)value;
                // Calling booleanValue throws on a null value before it reaches the holder.
                enabled.booleanValue();
                ((StateHolder)target).setValue(enabled);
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

            case 3:
                Object result = ((CollectorSourceImpl) (CollectorSource) target).action.invoke(continuation, value);
                // Passing the suspend marker through lets the caller suspend instead of seeing the
                // step as finished.
                return result == SuspendMarker.COROUTINE_SUSPENDED ? result : unit;

            case 4:
                ((ValueHolder6)target).value = value;
                // Stores the value first and then throws, so the catcher can read it from the
                // holder and abort the collection.
                throw new SuspendException(this);

            case 5:
                ((ResultCallback)target).onResult(value);
                return unit;

            case 6:
                Payload payload = (Payload)value;
                PendingHolder pendingHolder = (PendingHolder)target;
                pendingHolder.ref.set(payload);
                return unit;
        }
    }
}

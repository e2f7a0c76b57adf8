package com.android.launcher3;

import android.os.Build;
import android.view.View;

/*
 * LoadTask's library kinds, moved out verbatim (LoadTask keeps kind 1); stays on the left-out list.
 * Each copies a FlowCollector that a library on the class path holds:
 * kind 0 is Compose foundation's
 * androidx.compose.foundation.text.input.internal.AndroidLegacyPlatformTextInputServiceAdapter$startInput$2$1$1$2
 * (with InputMethodManagerImpl.startStylusHandwriting inlined: SDK 34+ only); kind 3 is
 * kotlinx.coroutines.flow.FlowKt__CollectKt$collect$3; kind 4 is
 * kotlinx.coroutines.flow.FlowKt__ReduceKt$first$$inlined$collectWhile$1 (store, then AbortFlowException);
 * kind 6 is Firebase Sessions' com.google.firebase.sessions.SessionDatastoreImpl$1$1
 * (currentSessionFromDatastore.set), created by ProviderSuspendLambda, its SessionDatastoreImpl$1.
 */
/**
 * The kind chooses both the meaning of target and the cast applied to value; pairing a kind with
 * the wrong target type throws ClassCastException.
 */
public final class LoadTaskKinds implements ResultTransformer
{
    public final int kind;
    public final Object target;

    public LoadTaskKinds(int kind, Object target)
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

            case 6:
                Payload payload = (Payload)value;
                PendingHolder pendingHolder = (PendingHolder)target;
                pendingHolder.ref.set(payload);
                return unit;
        }
        return unit;
    }
}

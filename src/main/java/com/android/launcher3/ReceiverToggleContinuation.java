/*
 * A suspend-lambda style step that enables or disables RescheduleReceiver for a context according
 * to a boolean. Combine builds a fresh copy through create, which stores the boolean in that
 * copy's enabled field, and then runs the copy's body at once. The body checks the prior result
 * and then toggles the component.
 */
package com.android.launcher3;

import android.content.Context;

import androidx.work.impl.background.systemalarm.RescheduleReceiver;

public final class ReceiverToggleContinuation extends AbstractIndexedNode implements BinaryCallback {
    public final Context context;
    public boolean enabled;

    public ReceiverToggleContinuation(Context context, ValueBuilder nj) {
        super(2, nj);
        this.context = context;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.checkResult(obj);
        ComponentToggler.setComponentEnabled(this.context, RescheduleReceiver.class, this.enabled);
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        ((Boolean) obj).booleanValue();
        // The work runs on the new instance from create, so combine never changes this instance's
        // own enabled field.
        ReceiverToggleContinuation receiverToggleContinuation = (ReceiverToggleContinuation) create((ValueBuilder) obj2, (Boolean) obj);
        UnitValue unit = UnitValue.INSTANCE;
        receiverToggleContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final ValueBuilder create(ValueBuilder nj, Object obj) {
        ReceiverToggleContinuation receiverToggleContinuation = new ReceiverToggleContinuation(this.context, nj);
        receiverToggleContinuation.enabled = ((Boolean) obj).booleanValue();
        return receiverToggleContinuation;
    }
}

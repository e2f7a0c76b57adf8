/*
 * Holds an EventDispatcher3 bound to this object and a DragTargetState, returned by
 * getEventDispatcher.
 */
package com.android.launcher3;

public final class ListenerHolder2 extends SpecUtils {
    public final EventDispatcher3 state = new EventDispatcher3(this);
    public final DragTargetState eventDispatcher = new DragTargetState();

    public ListenerHolder2(SetupCallback setup) {
        // Field initializers have already run, so the callback sees both fields set.
        setup.invoke(this);
    }

    @Override
    public final DragTargetState getEventDispatcher() {
        return this.eventDispatcher;
    }
}

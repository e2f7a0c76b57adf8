/*
 * A modifier node that passes each placement's LayoutCoordinates straight to listener. The
 * listener must be assigned before placement, because it is invoked with no check.
 */
package com.android.launcher3;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutCoordinates;
import kotlin.jvm.functions.Function1;

public final class EventForwarder extends Modifier.Node implements EventSink {
    public Function1 listener;

    @Override
    public final void onPlaced(LayoutCoordinates event) {
        this.listener.invoke(event);
    }
}

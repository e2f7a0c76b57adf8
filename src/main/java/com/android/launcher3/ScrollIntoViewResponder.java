/*
 * Answers bring-into-view requests by asking the host's view to scroll a rectangle onscreen. The
 * rectangle comes from the supplied action, is intersected with a long read from the event, and
 * its edges are truncated to whole pixels.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function0;

import android.graphics.Rect;
import android.view.View;
import kotlin.Unit;

public final class ScrollIntoViewResponder implements ff7OoYxEIyukUBPrtJ {
    public final ScrollHost host;

    public ScrollIntoViewResponder(ScrollHost host) {
        this.host = host;
    }

    @Override
    public final Object bringIntoView(Event2 event, Function0 action, BaseContinuation continuation) {
        View resolveView = PackageWaitKt.resolveView(this.host);
        BoundsRect boundsRect = null;
        long longOrDefault = event.getLongOrDefault(0L);
        BoundsRect boundsRect2 = (BoundsRect) action.getResult();
        if (boundsRect2 != null) {
            boundsRect = boundsRect2.intersect(longOrDefault);
        }
        // If the action gives no rectangle, nothing is requested, but the call still completes
        // with Unit.
        if (boundsRect != null) {
            resolveView.requestRectangleOnScreen(new Rect((int) boundsRect.left, (int) boundsRect.top, (int) boundsRect.right, (int) boundsRect.bottom), false);
        }
        return Unit.INSTANCE;
    }
}

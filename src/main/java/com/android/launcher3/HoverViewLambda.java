/*
 * A zero-argument function whose behaviour is picked by variant. Variant 0 runs when the view's
 * last recorded event was a hover enter or move: it stamps the view's last hover time, posts its
 * hover runnable and returns Unit. Any other variant returns the view's lazily computed content.
 */
package com.android.launcher3;

import android.os.SystemClock;
import android.view.MotionEvent;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class HoverViewLambda extends Lambda implements Invokable {
    public final HoverTrackingView view;
    /**
     * 0 selects the hover bookkeeping branch; every other value selects the lazy-content branch.
     */
    public final int variant;

    public HoverViewLambda(HoverTrackingView hoverTrackingView, int i) {
        // Passes zero as the function's arity, because invoke takes no arguments.
        super(0);
        this.variant = i;
        this.view = hoverTrackingView;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                HoverTrackingView hoverTrackingView = this.view;
                MotionEvent motionEvent = hoverTrackingView.lastEvent;
                if (motionEvent != null) {
                    int actionMasked = motionEvent.getActionMasked();
                    // Hover move or hover enter
                    if (actionMasked == 7 || actionMasked == 9) {
                        hoverTrackingView.lastHoverTime = SystemClock.uptimeMillis();
                        hoverTrackingView.post(hoverTrackingView.hoverRunnable);
                    }
                }
                return Unit.INSTANCE;
            default:
                return (LazyContent) this.view.lazyValue.getValue();
        }
    }
}

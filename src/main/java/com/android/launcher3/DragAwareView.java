/*
 * A drag-aware view that holds a drop listener, a drag listener and a drag-start listener, each
 * built with a reference back to this view, and creates a main-looper handler lazily.
 */
package com.android.launcher3;

import android.os.Looper;

public final class DragAwareView extends InitializableView {
    public LooperHandler handler;
    public boolean dragEnabled = true;
    /**
     * The listener is built with the value 25 and this view.
     */
    public final DragStartListener dragStartListener = new DragStartListener(25, this);
    public final DropListener dropListener = new DropListener(this);
    public final DragListener dragListener = new DragListener(this);

    public DragAwareView(ViewOwner owner) {
        super(owner);
    }

    @Override
    public final boolean isReady() {
        // This always reports false, whatever the listener or handler state.
        return false;
    }

    /**
     * The inherited thread setup runs first, then a handler is created once and kept; later calls
     * reuse the same instance.
     */
    public final void ensureHandler() {
        ensureThreadStack();
        if (this.handler == null) {
            this.handler = new LooperHandler(Looper.getMainLooper());
        }
    }
}

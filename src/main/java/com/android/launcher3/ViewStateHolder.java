/*
 * Holds Compose snapshot state for a view that can be expanded and enabled, plus timing values and
 * a controller taken from holder. reset first sets each boolean state that is true to false and
 * launches a coroutine on scope for it. It then clears the timing values, passes the controller to
 * holder.startController, and drops both controller and job. onAttach acts only when enabled: it
 * sets the controller's scale to 1 and launches a coroutine.
 */
package com.android.launcher3;

import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.runtime.MutableState;

public final class ViewStateHolder {
    // Two Integer.MAX_VALUE halves packed into one long; used as the unset frame time.
    public static final long MAX_PACKED;
    public final StateStore elapsed;
    public final MutableState elapsedState;
    public final MutableState enabled;
    public final MutableState enableQueued;
    public final MutableState expanded;
    public A57HOd7SkZBd3j7CTs8Q6 job;
    public Controller controller;
    /**
     * Starts at MAX_PACKED, and reset sets it back to that value.
     */
    public long frameTime;
    public long lastTime;
    public final CoroutineScope2 scope;
    public long startTime;
    public final MutableState resetRequested;
    public boolean hasPendingChange;
    public final StateStore scale;
    public final LazyContainerHolder holder;
    public final ControllerFactory factory;
    public static final int ZERO_VALUE = 0;

    static {
        MAX_PACKED = xj83H1q8CDS62EmXp5oY3eoTqbyBB.gsVpNsikdDzUscOxaJ5(Integer.MAX_VALUE, Integer.MAX_VALUE);
    }

    public ViewStateHolder(CoroutineScope2 scope, LazyContainerHolder holder, ControllerFactory factory) {
        super();
        this.scope = scope;
        this.holder = holder;
        this.factory = factory;
        // With structuralEqualityPolicy, writing a value equal to the current one does not count
        // as a change.
        this.expanded = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        this.enableQueued = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        this.enabled = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        this.resetRequested = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        this.frameTime = MAX_PACKED;
        this.startTime = 0L;
        // Without a holder there is no controller, so reset and onAttach skip their controller
        // steps.
        this.controller = holder != null ? holder.createController() : null;
        this.elapsed = new StateStore(new TimeValue(0L), SharingMode.LAZILY, null, 12);
        this.scale = new StateStore(1.0f, SharingMode.EAGERLY, null, 12);
        this.elapsedState = SnapshotStateKt.mutableStateOf(new TimeValue(0L), SnapshotStateKt.structuralEqualityPolicy());
        // This must follow the frameTime assignment; otherwise lastTime would keep the long
        // default of 0.
        this.lastTime = this.frameTime;
    }

    public final boolean isEnabled() {
        Object value = this.enabled.getValue();
        return ((Boolean) value).booleanValue();
    }

    public final void setExpanded(boolean value) {
        Boolean boxed = value;
        this.expanded.setValue(boxed);
    }

    public final void setElapsed(long elapsed) {
        TimeValue v = new TimeValue(elapsed);
        this.elapsedState.setValue(v);
    }

    public final void reset() {
        boolean expandedValue = (Boolean) this.expanded.getValue();
        CoroutineScope2 sc = this.scope;
        // Each flag is cleared before its coroutine is launched, so a second reset in a row
        // launches nothing for it.
        if (expandedValue) {
            this.setExpanded(false);
            Launcher2.launch(sc, null, null, new CollapseContinuation(this, null), 3);
        }

        expandedValue = (Boolean) this.enableQueued.getValue();
        if (expandedValue) {
            this.enableQueued.setValue(false);
            Launcher2.launch(sc, null, null, new ResetElapsedContinuation(this, null), 3);
        }

        if (this.isEnabled()) {
            this.enabled.setValue(false);
            Launcher2.launch(sc, null, null, new DisableContinuation(this, null), 3);
        }

        this.hasPendingChange = false;
        // ZERO_VALUE widens to 0L and is wrapped in a new TimeValue.
        this.setElapsed(ZERO_VALUE);
        this.frameTime = MAX_PACKED;
        Controller ctrl = this.controller;
        LazyContainerHolder h = this.holder;
        // The controller goes to holder only when both exist. It is nulled in every case, so a
        // later reset cannot pass it again.
        if (ctrl != null) {
            if (h != null) {
                h.startController(ctrl);
            }
        }

        this.controller = null;
        this.job = null;
    }

    public final void onAttach() {
        Controller controller = this.controller;
        CoroutineScope2 sc = this.scope;
        ((Boolean) this.enableQueued.getValue()).booleanValue();
        // Nothing happens unless enabled is true. With a null controller, the coroutine is still
        // launched.
        if (this.isEnabled()) {
            if (controller != null) {
                controller.setScale(1.0f);
            }

            Launcher2.launch(sc, null, null, new AlphaResetContinuation(this, null), 3);
        }
    }
}

package com.android.launcher3;

/**
 * ViewAnimationTask's mode 1, moved out verbatim so that the merged class keeps only its mode 0 (the
 * launcher's fade of a state alpha up to 1). Mode 1 copies AndroidX's
 * {@code androidx.lifecycle.ServiceLifecycleDispatcher$DispatchRunnable} (a registry and a lifecycle
 * event, checked non-null, the event delivered at most once); nothing creates it. Stays on the
 * left-out list.
 */
public final class ViewAnimationTaskKinds implements Runnable {
    public boolean dispatched;
    public final int mode;
    public final Object source;
    public final Object target;

    public ViewAnimationTaskKinds(EventListener eventListener, LifecycleEvent lifecycleEvent) {
        this.mode = 1;
        Checks.checkParameterNotNull(eventListener, "registry");
        Checks.checkParameterNotNull(lifecycleEvent, "event");
        this.target = eventListener;
        this.source = lifecycleEvent;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            default:
                // Delivers the event at most once per task.
                if (!this.dispatched) {
                    ((EventListener) this.target).onEvent((LifecycleEvent) this.source);
                    this.dispatched = true;
                    return;
                }
                return;
        }
    }
}

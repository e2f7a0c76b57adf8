package com.android.launcher3;

import java.lang.ref.WeakReference;

/**
 * The state handler waiting for the launcher (Launcher3's InternalStateHandler.Scheduler): run()
 * hands it to the running launcher; a handler that declines is dropped. (BindWidgetTask's kind 11,
 * moved out of that merged class.)
 */
public final class StateHandlerScheduler implements Runnable {
    /** The pending StateHandlerBinder, weakly held. */
    public WeakReference<StateHandlerBinder> extra = new WeakReference<>(null);

    /**
     * The reference is cleared only while it still holds the given handler. The check and the
     * clear happen under this task's lock, so two callers cannot both clear it.
     */
    public boolean clearIfMatches(StateHandlerBinder handler) {
        synchronized (this) {
            if (this.extra.get() != handler) {
                return false;
            }
            this.extra.clear();
            return true;
        }
    }

    @Override
    public void run() {
        AppComponentProvider provider = AppComponentProvider.getInstance();
        Launcher launcher = provider == null ? null : provider.launcher;
        if (launcher != null) {
            boolean isStarted = launcher.isStarted();
            StateHandlerBinder handler = this.extra.get();
            // If the handler declines, the reference is cleared only when it still points at
            // this same handler.
            if (handler != null && !handler.handleState(launcher, isStarted)) {
                clearIfMatches(handler);
            }
        }
    }
}

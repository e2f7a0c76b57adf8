/*
 * Ties an observer's active flag to the lifecycle of one state holder. On each lifecycle event it
 * marks itself active when the state is STARTED or later. On DESTROYED it removes its entry from
 * the tracker's observer map by key, which must happen on the main thread, and then detaches and
 * deactivates that entry.
 */
package com.android.launcher3;

import androidx.lifecycle.Lifecycle;

public final class LifecycleObserverImpl extends BaseObserver implements LifecycleEventListener {
    public final Tracker tracker;
    public final BaseStateHolder holder;

    public LifecycleObserverImpl(Tracker tracker, BaseStateHolder holder, ObserverCallback callback) {
        super(tracker, callback);
        this.tracker = tracker;
        this.holder = holder;
    }

    @Override
    public final void onStateChanged(StateProvider source, Lifecycle.Event event) {
        State curState = holder.lifecycle.currentState;
        State prevState = null;
        boolean done = curState == State.DESTROYED;
        Tracker owner = tracker;
        if (done) {
            Tracker.assertMainThread("removeObserver");
            // The entry is found by this.key, so the removed object may be another observer stored
            // under that key; a null result means it was already removed and nothing is detached.
            BaseObserver removed = (BaseObserver) owner.observers.remove(this.key);
            if (removed != null) {
                removed.detach();
                removed.setActive(false);
            }
            return;
        }
        // The state is read again after each setActive, and the loop stops only when two reads
        // match, so a state change made during setActive is also applied.
        while (prevState != curState) {
            setActive(isAtLeastStarted());
            prevState = curState;
            curState = holder.lifecycle.currentState;
        }
    }

    @Override
    public final void detach() {
        holder.lifecycle.removeObserver(this);
    }

    @Override
    public final boolean isAttachedTo(BaseStateHolder other) {
        return holder == other;
    }

    @Override
    public final boolean isAtLeastStarted() {
        // RESUMED also counts as active, because it compares after STARTED.
        return holder.lifecycle.currentState.compareTo(State.STARTED) >= 0;
    }
}

/*
 * Reacts to resume and pause by launching a new LifecycleAction in the held coroutine scope
 * through BitUtils.launchTask. Both events take the same path, and destroy does nothing.
 */
package com.android.launcher3;

public final class OwnerLifecycleObserver implements LifecycleListener {

    public final CoroutineScope owner;

    public OwnerLifecycleObserver(CoroutineScope owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onResume() {
        CoroutineScope owner = this.owner;
        // A fresh action is built for each event, so no action object is shared between launches.
        LifecycleAction action = new LifecycleAction();
        BitUtils.launchTask(owner, action);
    }

    @Override
    public final void onPause() {
        CoroutineScope owner = this.owner;
        LifecycleAction action = new LifecycleAction();
        BitUtils.launchTask(owner, action);
    }

    @Override
    public final void onDestroy() {
    }
}

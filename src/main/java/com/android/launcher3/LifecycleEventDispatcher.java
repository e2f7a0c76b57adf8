/*
 * Lifecycle observer whose reaction depends on kind. Kind 0 hooks a back callback into the
 * activity's platform back dispatcher on creation. Kind 1 ties a pausable queue to the lifecycle:
 * paused below RESUMED, drained on resume, torn down on destruction. Any other kind refreshes a
 * permission result when a chosen event arrives and the permission is not yet granted.
 */
package com.android.launcher3;

import android.window.OnBackInvokedDispatcher;

public final class LifecycleEventDispatcher implements StateListener {
    public final Object host;
    public final Object target;
    public final int kind;

    public LifecycleEventDispatcher(Object host, int kind, Object target) {
        this.kind = kind;
        this.host = host;
        this.target = target;
    }

    @Override
    public final void onStateChanged(StateProvider stateProvider, LifecycleEvent event) {
        switch (this.kind) {
            case 0:
                ResultType owner = (ResultType) this.host;
                ActivityBackPressOwner activity = (ActivityBackPressOwner) this.target;
                // Only ON_CREATE registers; the dispatcher is stored on the owner before
                // registerCallback is called.
                if (event == LifecycleEvent.ON_CREATE) {
                    BackDispatcherHelper invoker = BackDispatcherHelper.INSTANCE;
                    OnBackInvokedDispatcher backDispatcher = invoker.getBackDispatcher(activity);
                    Checks.checkNotNull(backDispatcher, "invoker");
                    owner.dispatcher = backDispatcher;
                    owner.registerCallback(owner.callback);
                    break;
                }
                break;
            case 1:
                OnBackPressedCallbackHolder controller = (OnBackPressedCallbackHolder) this.host;
                Checks.checkNotNull(controller, "this$0");
                CancellableTask cancellableTask = (CancellableTask) this.target;
                // Destruction cancels the task with no cause and releases the controller, and the
                // queue is left as it is.
                if (stateProvider.getState().getCurrentState() == LifecycleState.DESTROYED) {
                    cancellableTask.cancelWith(null);
                    controller.release();
                    break;
                } else {
                    // A negative result means the state is below RESUMED, for example STARTED,
                    // which pauses the queue; RESUMED resumes only a queue that is paused, and
                    // resuming one already marked finished throws.
                    int compareTo = stateProvider.getState().getCurrentState().compareTo(LifecycleState.RESUMED);
                    PausableQueue queue = controller.queue;
                    if (compareTo < 0) {
                        queue.paused = true;
                    } else if (queue.paused) {
                        if (queue.finished) {
                            throw new IllegalStateException("Cannot resume a finished dispatcher".toString());
                        } else {
                            queue.paused = false;
                            queue.drainQueue();
                        }
                    }
                    break;
                }
            default:
                PermissionLauncher permissionState = (PermissionLauncher) this.target;
                Checks.checkNotNull(permissionState, "$permissionState");
                // Here host holds the lifecycle event to react to; once the permission is GRANTED,
                // the stored state is left untouched.
                if (event == ((LifecycleEvent) this.host) && !Checks.areEqual(permissionState.getPermission(), PermissionFlag.GRANTED)) {
                    permissionState.state.setValue(permissionState.getResult());
                    break;
                }
                break;
        }
    }
}

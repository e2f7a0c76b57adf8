/*
 * Runnable that runs one of two branches picked by caseId, reading its arguments from untyped
 * fields whose meaning depends on the branch. Branch 0 finishes a StateTouchController swipe: it
 * ends the pending animation and logs a LauncherEvent when the target state differs from the start
 * state. It then always moves the launcher to the target state. Any other caseId registers a
 * MessengerConnection for a client key on an IntentBinderProvider unless that key already has one.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.SparseArray;

import com.android.launcher3.logging.UserEventDispatcher;

import java.io.Serializable;

/**
 * Runs one of several small tasks chosen by caseId; the fields hold that case's arguments, so
 * their meaning depends on the case. Kind 0 ends a swipe between launcher states (StateTouchController's
 * settle animation). Kinds 1 to 4 (AndroidX Activity's and ProfileInstaller's
 * lambdas) stand in DispatchRunnable4Kinds.
 */
public final class DispatchRunnable4 implements Runnable {
    /**
     * Branch selector: 0 runs the swipe-settle path, and every other value falls to the
     * connection-registering default.
     */
    public final int caseId;
    public final Object intArg;
    public final Object intArg2;
    public final int intArg3;

    public DispatchRunnable4(StateTouchController stateManager, DragSource toState, int arg) {
        this.caseId = 0;
        this.intArg = stateManager;
        this.intArg2 = toState;
        this.intArg3 = arg;
    }

    /**
     * Parameter order differs from field order: the last argument becomes caseId and the second
     * becomes intArg3, so a call (provider, 5, binder, 1) registers key 5 through the default
     * branch.
     */
    public DispatchRunnable4(Object obj, int arg, Object arg2, int i) {
        this.caseId=i;
        this.intArg=obj;
        this.intArg3=arg;
        this.intArg2=arg2;
    }

    @Override
    public final void run() {
        ResultCallback registeredCallback = null;
        Object obj = this.intArg2;
        Object obj2 = this.intArg;
        int i = this.intArg3;
        switch (this.caseId) {

            case 0: {
                // Finish any pending animation, log the state change and apply the new state
                StateTouchController state2 = (StateTouchController) obj2;
                StateAnimation pendingAnimation = state2.pendingAnimation;
                if (pendingAnimation != null) {
                    pendingAnimation.animator.end();
                    state2.pendingAnimation = null;
                }
                state2.reset();
                DragSource toState = (DragSource) obj;
                DragSource oldState = state2.startState;

                Launcher launcher = state2.launcher;
                if (toState != oldState) {
                    UserEventDispatcher eventDispatcher = launcher.getUserEventDispatcher();
                    // Direction code for the log is 1 when the state being swiped to has a higher
                    // index than the one swiped from, otherwise 2; for example, indices 3 and 1
                    // give 1.
                    int toState2 = state2.toState.index > state2.fromState.index ? 1 : 2;
                    int fromState = state2.stateFlags;
                    int oldState2 = state2.startState.priority;
                    int newState = toState.priority;
                    int containerType = launcher.workspace.currentPage;
                    eventDispatcher.getClass();
                    LauncherEvent createEvent;
                    // When stateFlags is 9, the source item is built with obtainItem(1) and
                    // carries the flags in widgetId; any other value is looked up with findItem.
                    if (fromState == 9) {
                        ProtoPayload payload = EventFactory.obtainPayload(i);
                        ItemPositionMessage item = EventFactory.obtainItem(1);
                        item.widgetId = fromState;
                        createEvent = EventFactory.createEvent(payload, item, EventFactory.findItem(oldState2));
                    } else {
                        createEvent = EventFactory.createEvent(EventFactory.obtainPayload(i), EventFactory.findItem(fromState), EventFactory.findItem(oldState2));
                    }
                    createEvent.targets = new ItemPositionMessage[1];
                    createEvent.targets[0] = EventFactory.findItem(newState);
                    createEvent.payload.offset = toState2;
                    createEvent.payload.visible = true;
                    createEvent.srcTargets[0].cellY = containerType;
                    eventDispatcher.log(createEvent);
                    eventDispatcher.lastEventTime = SystemClock.uptimeMillis();
                }
                // Reached whether or not an event was logged, so settling back on the start state
                // still calls goToState.
                launcher.stateManager.goToState(toState, false, null);
                return;
            }
            default:
                IntentBinderProvider intentBinderProvider = (IntentBinderProvider) obj2;
                IBinder iBinder = (IBinder)obj;
                SparseArray connections = intentBinderProvider.clients;
                // A key that already has a connection is left untouched, so a repeated request for
                // the same key keeps the first MessengerConnection and skips the callback removal.
                if (connections.get(i) == null) {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        connections.put(i, new MessengerConnection(intentBinderProvider, iBinder, i));
                        // Once a client is registered, any pending posts of the provider itself
                        // are removed from the shared main-thread handler.
                        MainThreadPoster.handler.removeCallbacks(intentBinderProvider);
                    } catch (RemoteException e2) {
                        ComposeUtils.logError("IPC", e2);
                    }
                }
                return;
        }
    }
}

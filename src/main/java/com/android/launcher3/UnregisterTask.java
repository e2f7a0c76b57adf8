/*
 * A dispose callback that undoes one earlier hookup, chosen by kind, with owner and payload cast
 * differently for each kind. Kinds 0 and 1 remove component callbacks from the owner context's
 * application context. Kinds 2, 3 and 6 detach observers or listeners. Kind 4 adds the payload to
 * the owner's items list. Kinds 8–10 remove entries from ItemController collections. Kind 7 emits
 * a drop event and clears a state. Any other kind decrements an attach count and tears down the
 * view hooks only when that count reaches zero.
 */
package com.android.launcher3;

import android.content.Context;
import android.view.View;

import java.util.List;
import java.util.WeakHashMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final
class UnregisterTask implements DisposeCallback {
    /**
     * Selects the dispose branch; 0–10 are explicit and any other value falls to the attach-count
     * case.
     */
    public final int kind;
    /**
     * The object that holds the registration; its runtime type must match the kind.
     */
    public final Object owner;
    /**
     * The item being removed or handled; it is cast per kind the same way as owner.
     */
    public final Object payload;

    public UnregisterTask(Object owner, int kind, Object obj) {
        this.kind = kind;
        this.owner = owner;
        this.payload = obj;
    }
    @Override
    public final void dispose() {
        switch (kind) {
            case 0: {
                Object unregisterComponent = owner;
                Object obj = payload;

                ((Context) unregisterComponent).getApplicationContext().unregisterComponentCallbacks((AppComponentCallbacks) obj);
                return;
            }
            case 1: {
                Object unregisterComponent = owner;
                Object obj = payload;

                ((Context) unregisterComponent).getApplicationContext().unregisterComponentCallbacks((ContextComponentCallbacks) obj);
                return;
            }
            case 2: {
                Object removeLifecycleObserver = payload;
                Object receiver = owner;

                HistoryEntry historyFrame = (HistoryEntry) receiver;

                historyFrame.lifecycle.removeObserver((LifecycleSetObserver) removeLifecycleObserver);
                return;
            }
            case 3:  {
                Object removeObserver = payload;
                Object thisRef = owner;

                DeferredValueOwner valueOwner = (DeferredValueOwner) thisRef;

                valueOwner.observers.unregister((DeferredValue) removeObserver);
                return;
            }
            case 4: {
                Object removeEventListener = payload;
                Object manageListeners = owner;

                PendingItemsHolder self = (PendingItemsHolder) manageListeners;

                // Unlike the other branches, this one adds the payload to the owner's items
                // instead of removing something.
                self.items.add(removeEventListener);
                return;
            }
            case 5:  {
                Object removeListener = payload;
                Object unregisterCallback = owner;

                State entry = (State) unregisterCallback;

                // Every history entry in the state's current list is released through the
                // payload's entry store; the list cast is unchecked.
                for (HistoryEntry historyEntry : (List<HistoryEntry>) entry.getValue()) {
                    ((EntryTracker) removeListener).entryStore().release(historyEntry);
                }
                return;
            }
            case 6: {
                Object removeStateReadObserver = payload;
                Object detachObserver = owner;

                S0V8AjJav5PqJWvRoc snapshot = (S0V8AjJav5PqJWvRoc) detachObserver;

                snapshot.removeListener((StateListener) removeStateReadObserver);
                return;
            }
            case 7: {
                Object removeReferenceQueue = payload;
                Object signalReference = owner;

                MutableState stateHolder = (MutableState) signalReference;
                // Only a non-null holder value is acted on. A DropItem is emitted if a channel
                // exists, and then the state is cleared, so a second dispose emits nothing.
                TimestampHolder timestampHolder = (TimestampHolder) stateHolder.getValue();
                if (timestampHolder != null) {
                    DropItem dropItem = new DropItem(timestampHolder);
                    EventChannel eventChannel = (EventChannel) removeReferenceQueue;
                    if (eventChannel != null) {
                        eventChannel.emit(dropItem);
                    }
                    stateHolder.setValue(null);
                }
                return;
            }
            case 8: {
                Object unregisterDisplayListener = payload;
                Object stopListening = owner;

                ItemController itemController = (ItemController) stopListening;

                itemController.childControllers.remove((ItemController) unregisterDisplayListener);
                return;
            }
            case 9: {
                Object unregisterDisplayListener = payload;
                Object removeDisplayListener = owner;

                ItemController itemController = (ItemController) removeDisplayListener;

                // If there is no current colors event, nothing is removed.
                ColorsEvent newColorsEvent = (ColorsEvent) ((LatestEventHolder) unregisterDisplayListener).current.getValue();
                if (newColorsEvent != null) {
                    XEqixiYTXCZo0Hql83P spring = newColorsEvent.source;

                    itemController.trackedEntries.remove(spring);
                    return;
                }
                return;
            }
            case 10: {
                Object unregisterOnTouchListener = payload;
                Object touchListeners = owner;

                ItemController controller = (ItemController) touchListeners;

                controller.trackedEntries.remove((XEqixiYTXCZo0Hql83P) unregisterOnTouchListener);
                return;
            }
            default: {
                Object view = payload;
                Object detachListener = owner;

                AttachStateTracker tracker = (AttachStateTracker) detachListener;

                // Works as a reference count: each dispose decrements it. The hook, registry entry
                // and attach listener are cleared only at exactly zero, so earlier disposes leave
                // them in place.
                int count = tracker.attachCount;
                int remaining = count - 1;

                tracker.attachCount = remaining;
                if (remaining == 0) {
                    WeakHashMap viewMap = ViewRegistry.VIEWS;
                    ViewHooks.setHook((View) view, null);
                    ViewRegistry.setEntry((View) view, null);
                    ((View) view).removeOnAttachStateChangeListener(tracker.attachListener);
                    return;
                }
                return;
            }
        }
    }
}

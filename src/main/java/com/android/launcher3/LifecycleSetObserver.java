/*
 * Keeps an item in an Event collection in step with lifecycle callbacks: ON_START adds it and
 * ON_STOP removes it. With keepAlive set, every callback first adds the item if it is absent.
 */
package com.android.launcher3;

public final class LifecycleSetObserver implements LifecycleListener {
    public LifecycleSetObserver(ItemInfo itemInfo, Event event, boolean z) {
        this.item = itemInfo;
        this.activeSet = event;
        this.keepAlive = z;

    }

    @Override
    public final void onStateChanged(StateProvider stateProvider, LifecycleEvent lifecycleEvent) {
        ItemInfo itemInfo = this.item;
        boolean z = this.keepAlive;
        Event event = this.activeSet;
        // The contains checks stop the item being added twice. On ON_STOP the item is still
        // removed, even when keepAlive has just added it.
        if (z && !event.contains(itemInfo)) {
            event.add(itemInfo);
        }
        if (lifecycleEvent == LifecycleEvent.ON_START && !event.contains(itemInfo)) {
            event.add(itemInfo);
        }
        if (lifecycleEvent == LifecycleEvent.ON_STOP) {
            event.remove(itemInfo);
        }
    }

    public final ItemInfo item;
    public final Event activeSet;
    public final boolean keepAlive;
}

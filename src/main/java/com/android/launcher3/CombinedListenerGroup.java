/*
 * Builds three listener groups from a GroupConfig, registers each with the registry and adds this
 * object as a listener to each. notifyChanged forwards to every Notifier added through
 * addListener, in the order they were added. onListsChanged does nothing.
 */
package com.android.launcher3;

import java.util.ArrayList;
import java.util.List;

public final class CombinedListenerGroup  implements ListChangeListener, Notifier {

    public final ListenerGroup firstGroup;
    public final  ListenerGroup secondGroup;
    public final  ListenerGroup thirdGroup;
    public final  int mode;
    public final boolean isEnabled;
    public final ArrayList listeners =  new ArrayList();;

    public CombinedListenerGroup(ListenerRegistry listenerRegistry, GroupConfig groupConfig) {
        // Calling getClass makes a null config throw NullPointerException before any group is
        // created.
        groupConfig.getClass();
        this.isEnabled = groupConfig.isEnabled;
        this.mode = groupConfig.mode;
        this.firstGroup = groupConfig.first.create();
        this.secondGroup = groupConfig.second.create();
        this.thirdGroup = groupConfig.third.create();
        listenerRegistry.register(this.firstGroup);
        listenerRegistry.register(this.secondGroup);
        listenerRegistry.register(this.thirdGroup);
        this.firstGroup.addListener(this);
        this.secondGroup.addListener(this);
        this.thirdGroup.addListener(this);

    }

    @Override
    public final void notifyChanged() {
        // The size is read again on each pass, so a listener added during notification is also
        // notified in the same round.
        int i = 0;
        while (i < this.listeners.size()) {
            ((Notifier) this.listeners.get(i)).notifyChanged();
            i++;
        }
    }

    public final void addListener(Notifier listener) {
        this.listeners.add(listener);
    }

    @Override
    public final void onListsChanged(List list, List list2) {
    }

}

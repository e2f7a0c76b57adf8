/*
 * Keeps two untyped slots whose contents depend on the constructor: a two-int scratch array, a
 * Context with a cache of wrapped menu items, a receiver host with a lazily created broadcast
 * receiver, or a listener group with one listener. Each concrete method casts the slots to the
 * types it expects, so it works only on an instance whose slots hold those types.
 * registerReceiver2 and unregisterReceiver2 share the receiver slot, and subclasses supply the
 * intent filter and the segment lookups.
 */
package com.android.launcher3;

import android.content.Context;
import android.content.IntentFilter;
import android.view.MenuItem;

import java.util.HashSet;

public abstract class BaseSegmentFinder {
    // The kind of object held in these fields depends on the constructor used.
    public Object secondary;
    public Object primary;

    public BaseSegmentFinder() {
        // This one array is filled and returned by every successful createArray call, so each call
        // overwrites the range handed out by the previous one.
        this.secondary = new int[2];
    }

    public BaseSegmentFinder(Context context) {
        this.primary = context;
    }

    public BaseSegmentFinder(ReceiverHost host) {
        this.secondary = host;
    }

    public BaseSegmentFinder(ListenerGroup group, GroupListener listener) {
        this.primary = group;
        this.secondary = listener;
    }

    public MenuItem wrapMenuItem(MenuItem item) {
        if (item instanceof CompatMenuItem) {
            CompatMenuItem compatItem = (CompatMenuItem) item;
            if (secondary == null) {
                // The cache is created on first use and keyed by the compat item, so repeated
                // wraps of one item reuse a single wrapper.
                secondary = new CompactMap(0);
            }
            MenuItem wrapped = (MenuItem) ((CompactMap) secondary).get(compatItem);
            if (wrapped == null) {
                wrapped = new MenuItemWrapper((Context) primary, compatItem);
                ((CompactMap) secondary).put(compatItem, wrapped);
            }
            return wrapped;
        }
        return item;
    }

    public void removeFromGroup() {
        ListenerGroup group = (ListenerGroup) this.primary;
        HashSet listeners = group.listeners;
        // onListenersEmpty runs only when this call actually removed the listener and left the set
        // empty, so a second call does nothing.
        if (listeners.remove((GroupListener) secondary) && listeners.isEmpty()) {
            group.onListenersEmpty();
        }
    }

    public String getText() {
        String text = (String) this.primary;
        if (text == null) {
            KotlinChecks.throwUninitializedProperty("text");
            throw null;
        }
        return text;
    }

    public abstract void onAttached();

    public abstract IntentFilter createIntentFilter();

    public abstract int[] findSegment(int position);

    public abstract int getCount();

    public int[] createArray(int start, int end) {
        // Negative bounds and empty ranges give null; for example (3, 3) or (-1, 5) return null,
        // while (2, 7) returns [2, 7].
        if (start >= 0 && end >= 0 && start != end) {
            int[] range = (int[]) secondary;
            range[0] = start;
            range[1] = end;
            return range;
        }
        return null;
    }

    public void registerReceiver2() {
        // Unregistering first keeps repeated calls from registering the same receiver twice.
        unregisterReceiver2();
        IntentFilter filter = this.createIntentFilter();
        // A filter with no actions would match nothing, so registration is skipped.
        if (filter.countActions() != 0) {
            // Lazily create the receiver that forwards broadcasts to this finder.
            if (primary == null) {
                primary = new CallbackReceiver(0, this);
            }
            ((ReceiverHost) secondary).context.registerReceiver((CallbackReceiver) primary, filter);
        }
    }

    public abstract int[] getRange(int i);

    public void unregisterReceiver2() {
        CallbackReceiver receiver = (CallbackReceiver) this.primary;
        if (receiver != null) {
            try {
                ((ReceiverHost) secondary).context.unregisterReceiver(receiver);
            } catch (IllegalArgumentException illegalArgumentException) {
                // Ignored: the receiver is not registered.
            }
            // Clearing the slot makes the next registerReceiver2 create a new receiver.
            this.primary = null;
        }
    }

}

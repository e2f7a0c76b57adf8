/*
 * Supplies a set built once, on the first get, from the values of a set of pending suppliers. get
 * uses double-checked locking on the volatile lazySet, so concurrent first callers build it only
 * once. Later calls return a read-only view of the same concurrent set.
 */
package com.android.launcher3;


import java.util.concurrent.ConcurrentHashMap;

import java.util.Collections;
import java.util.Set;

public final class LazySetSupplier implements ObjectSupplier {
    public volatile Set lazySet;
    public volatile Set pendingSuppliers;

    // Moves the values of all pending suppliers into the set; runs once, when the set is created.
    public final void drainSuppliers() {
        synchronized (this) {
            Set set = Collections.newSetFromMap(new ConcurrentHashMap<>());
            for (ObjectSupplier supplier : (Set<ObjectSupplier>) this.pendingSuppliers) {
                set.add(supplier.get());
            }
            // Cleared so the suppliers are not kept after the set is built.
            this.pendingSuppliers = null;
            this.lazySet = set;
        }
    }

    @Override
    public final Object get() {
        if (this.lazySet == null) {
            synchronized (this) {
                // Checked again under the lock so that a thread which waited does not rebuild the
                // set.
                if (this.lazySet == null) {
                    drainSuppliers();
                }
            }
        }
        return Collections.unmodifiableSet(this.lazySet);
    }
}

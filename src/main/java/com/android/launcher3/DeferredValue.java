/*
 * Compose State whose getValue delegates to a lazy value built from the constructor's value and
 * TaggedDispatcher.DEFAULT. The constructor also builds a Monitor from the registry, initializer,
 * value and lock.
 */
package com.android.launcher3;

import androidx.compose.runtime.State;

public final class DeferredValue implements State {
    public boolean computed;
    public long timestamp;
    public final Owner owner;
    public Object value;
    public Object lock;
    public final Initializer initializer;
    public final LazyState lazyValue;
    public boolean pending;
    public Monitor monitor;

    public DeferredValue(Owner owner, Object value, Object lock, Initializer initializer, Registry registry) {
        this.owner = owner;
        this.value = value;
        this.lock = lock;
        this.initializer = initializer;
        // Built from the constructor argument, so later writes to the value field do not change
        // what getValue returns.
        this.lazyValue = LazyFactory.lazyOf(value, TaggedDispatcher.DEFAULT);
        this.monitor = new Monitor(registry, this.initializer, this.value, this.lock, null);
    }

    @Override
    public final Object getValue() {
        return this.lazyValue.getValue();
    }
}

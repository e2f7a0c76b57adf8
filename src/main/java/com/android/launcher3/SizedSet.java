/*
 * Set base whose size() returns the subclass's count(), so AbstractSet's size-based methods rely
 * on it.
 */
package com.android.launcher3;

import java.util.AbstractSet;
import java.util.Set;

public abstract class SizedSet extends AbstractSet implements Set, Countable {
    public abstract int count();

    @Override
    public final int size() {
        return this.count();
    }
}

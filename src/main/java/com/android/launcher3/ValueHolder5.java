/*
 * Holds a StateProvider and a ValueType as an immutable pair; only the first has a getter.
 */
package com.android.launcher3;

public final class ValueHolder5 {
    public final StateProvider first;
    public final ValueType second;

    public ValueHolder5(StateProvider first, ValueType second) {
        super();
        this.first = first;
        this.second = second;
    }

    public final StateProvider getFirst() {
        return this.first;
    }
}

/*
 * Matches an owner pair against the first and second values of the holder's current item. Both
 * values are read from the holder on each call, never stored, so matching follows item changes.
 */
package com.android.launcher3;

import androidx.compose.runtime.SnapshotStateKt;

public final class EqualityPair implements PairMatcher {

    public final ItemController holder;
    public TimestampResolver keyFactory;
    public final BooleanStateHolder valueState;
    public final ItemState state;

    public EqualityPair(ItemController holder, TimestampResolver keyFactory) {
        this.holder = holder;
        this.keyFactory = keyFactory;
        // The structural equality policy treats a write of an equal value as no change.
        valueState = ComposeContent.createSnapshotState(new ValueBox(0L), SnapshotStateKt.structuralEqualityPolicy());
        long[] emptyGroup = SwissTableUtilsKt.EMPTY_GROUP;
        state = new ItemState();
    }

    @Override
    public final boolean matches(Object oldOwner, Object newOwner) {
        // True only when both sides match; a null oldOwner throws NullPointerException.
        return oldOwner.equals(first()) && newOwner.equals(second());
    }

    @Override
    public final Object second() {
        return holder.getItem().second();
    }

    @Override
    public final Object first() {
        return holder.getItem().first();
    }
}

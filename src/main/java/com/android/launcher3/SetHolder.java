/*
 * Immutable pair of a set and an optional ArgumentChecks, compared by value over both fields.
 * EMPTY holds an empty set and no fallback. assertEmptyFor checks that the set has no elements.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public final class SetHolder {
    public static final SetHolder EMPTY;
    public final Set items;
    public final ArgumentChecks fallback;

    static {
        ArrayList list = new ArrayList();
        EMPTY = new SetHolder(CollectionUtils.toSet(list), null);
    }

    public SetHolder(Set items, ArgumentChecks fallback) {
        this.items = items;
        this.fallback = fallback;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof SetHolder)) {
            return false;
        }
        SetHolder setHolder = (SetHolder) other;
        return ObjectChecks.areEqual(setHolder.items, items)
                && ObjectChecks.areEqual(setHolder.fallback, fallback);
    }

    @Override
    public final int hashCode() {
        // Seeding with 1517 and multiplying by 41 mixes the set's hash before the fallback's is
        // added; a null fallback adds 0.
        int hashCode = (items.hashCode() + 1517) * 41;
        ArgumentChecks argumentChecks = fallback;
        return hashCode + (argumentChecks != null ? argumentChecks.hashCode() : 0);
    }

    public final void assertEmptyFor(String hostname, Function0 calledFunction) {
        // Only hostname is checked for null here.
        ObjectChecks.checkParameterNotNull(hostname, "hostname");

        Iterator iterator = items.iterator();
        // Passes only when items is empty; on any element it throws what IteratorErrors builds
        // from the iterator, which is still positioned at that element.
        if (iterator.hasNext()) {
            throw IteratorErrors.fromRemaining(iterator);
        }
    }
}

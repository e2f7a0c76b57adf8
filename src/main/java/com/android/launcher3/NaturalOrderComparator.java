/*
 * Compares Comparable values in natural order when kind is 0 and in reverse order for any other
 * kind, with one shared instance for each direction. The chaining methods from Comparator are
 * overridden, but every branch calls the interface default, so the comparators they build consult
 * this object's compare first. reversed switches between the shared instances rather than wrapping
 * this one.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;


import java.util.Comparator;
import java.util.function.Function;

public final class NaturalOrderComparator implements Comparator {
    /**
     * Selects the direction: 0 is ascending and every other value is descending, including values
     * other than 1 passed to the public constructor.
     */
    public final int kind;
    public static final NaturalOrderComparator ASCENDING = new NaturalOrderComparator(0);
    public static final NaturalOrderComparator DESCENDING = new NaturalOrderComparator(1);

    public NaturalOrderComparator(int i) {
        this.kind = i;
    }

    @Override // java.util.Comparator
    public final java.util.Comparator thenComparing(java.util.function.Function function, java.util.Comparator comparator) {
        // Both branches run the same default method, so kind has no effect here beyond what
        // compare itself does.
        switch (this.kind) {
            case 0:
                return Comparator.super.thenComparing(function, comparator);
            default:
                return Comparator.super.thenComparing(function, comparator);
        }
    }

    @Override // java.util.Comparator
    public final java.util.Comparator thenComparingDouble(java.util.function.ToDoubleFunction toDoubleFunction) {
        switch (this.kind) {
            case 0:
                return Comparator.super.thenComparingDouble(toDoubleFunction);
            default:
                return Comparator.super.thenComparingDouble(toDoubleFunction);
        }
    }

    @Override // java.util.Comparator
    public final java.util.Comparator thenComparingInt(java.util.function.ToIntFunction toIntFunction) {
        switch (this.kind) {
            case 0:
                return Comparator.super.thenComparingInt(toIntFunction);
            default:
                return Comparator.super.thenComparingInt(toIntFunction);
        }
    }

    @Override // java.util.Comparator
    public final java.util.Comparator thenComparingLong(java.util.function.ToLongFunction toLongFunction) {
        switch (this.kind) {
            case 0:
                return Comparator.super.thenComparingLong(toLongFunction);
            default:
                return Comparator.super.thenComparingLong(toLongFunction);
        }
    }

    @Override // java.util.Comparator
    public final Comparator thenComparing(Function function) {
        switch (this.kind) {
            case 0:
                return Comparator.super.thenComparing(function);
            default:
                return Comparator.super.thenComparing(function);
        }
    }

    @Override // java.util.Comparator
    public final Comparator thenComparing(Comparator comparator) {
        switch (this.kind) {
            case 0:
                return Comparator.super.thenComparing(comparator);
            default:
                return Comparator.super.thenComparing(comparator);
        }
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // A non-Comparable operand fails this cast with ClassCastException, while a null
                // passes the cast and is then rejected by the check below.
                Comparable comparable = (Comparable) obj;
                Comparable comparable2 = (Comparable) obj2;
                // Each operand is passed to Intrinsics.checkNotNullParameter under the name a or
                // b before compareTo runs.
                Intrinsics.checkNotNullParameter(comparable, "a");
                Intrinsics.checkNotNullParameter(comparable2, "b");
                return comparable.compareTo(comparable2);
            default:
                Comparable comparable3 = (Comparable) obj;
                Comparable comparable4 = (Comparable) obj2;
                Intrinsics.checkNotNullParameter(comparable3, "a");
                Intrinsics.checkNotNullParameter(comparable4, "b");
                // Swapping the operands reverses the order: compare(1, 2) returns 2.compareTo(1),
                // a positive value, so 2 sorts first.
                return comparable4.compareTo(comparable3);
        }
    }

    @Override // java.util.Comparator
    public final java.util.Comparator reversed() {
        // Returns the opposite shared instance instead of a wrapper; any kind other than 0 is
        // descending, so it maps to ASCENDING.
        switch (this.kind) {
            case 0:
                return DESCENDING;
            default:
                return ASCENDING;
        }
    }
}

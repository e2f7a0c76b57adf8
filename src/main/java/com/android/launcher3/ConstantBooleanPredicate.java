/*
 * A predicate that ignores its input: test and getValue both return the public, mutable value
 * field, which the no-argument constructor leaves false.
 */
package com.android.launcher3;

public final class ConstantBooleanPredicate implements Predicate {
    public boolean value;

    public ConstantBooleanPredicate(boolean value) {
        this.value = value;
    }

    @Override // com.android.launcher3.Predicate
    public boolean test(RangePair range) {
        return this.value;
    }

    @Override // com.android.launcher3.Predicate
    public boolean getValue() {
        return this.value;
    }

    public ConstantBooleanPredicate() {
    }
}

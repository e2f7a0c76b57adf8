/*
 * Value key made of a scope, a slot and an id; equality and hashing cover all three, and the key
 * builds a RepeatModeInterpolator from them.
 */
package com.android.launcher3;

public final class RepeatableSpec implements EntryFactory {
    public final SpecScope scope;
    public final int slot;
    public final long id;

    public RepeatableSpec(SpecScope scope, int slot, long id) {
        this.scope = scope;
        this.slot = slot;
        this.id = id;
    }

    @Override
    public final boolean equals(Object other) {
        boolean isSpec = other instanceof RepeatableSpec;
        boolean result = false;
        if (!isSpec) {
            return false;
        }

        RepeatableSpec spec = (RepeatableSpec) other;
        if (spec.scope.equals(this.scope) && spec.slot == this.slot && spec.id == this.id) {
            result = true;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        int hash = this.scope.hashCode();
        // Mixes the scope hash with MiscUtils.decrementChecked(slot) using the usual 31
        // multiplier, then adds the id folded to 32 bits; for id 0x100000002 the fold gives 2 ^ 1
        // = 3.
        hash = (hash * 31 + MiscUtils.decrementChecked(this.slot)) * 31;
        return (int) (this.id ^ this.id >>> 32) + hash;
    }

    @Override
    public final TripleOperator createEntry(EntryConverter converter) {
        ScopedEntry entry = this.scope.resolve(converter);
        long offset = this.id;
        // The scope is resolved against the converter before construction, and the id goes in as
        // the interpolator's offset, followed by a fixed 0.
        return new RepeatModeInterpolator(entry, this.slot, offset, 0);
    }
}

/*
 * Builds a hash-map key from a value, a config and options, where equality and hashing use the
 * value and the options. When both values are CacheEntry instances, equality compares the entries
 * field by field, and the hash is folded from the entry's fields. Otherwise the values are
 * compared and hashed as plain objects. The config never affects the outcome, but it must be
 * non-null, since equals and hashCode both dereference it first.
 */
package com.android.launcher3;

import java.util.Arrays;

public final class CacheKey {
    public final CacheConfig config;
    public final Object value;
    public final CacheOptions options;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CacheKey)) return false;
        CacheKey cacheKey = (CacheKey) other;
        Object rhsValue = cacheKey.value;
        // fails fast when no config is set
        this.config.getClass();
        boolean eqValue;
        Object lhsValue = this.value;
        // Same reference, or both null, counts as equal without any further checks.
        if (lhsValue == rhsValue) {
            eqValue = true;
        } else if ((lhsValue instanceof CacheEntry) && (rhsValue instanceof CacheEntry)) {
            CacheEntry lhsEntry = (CacheEntry) lhsValue;
            CacheEntry rhsEntry = (CacheEntry) rhsValue;
            eqValue = Checks.areEqual(lhsEntry.context, rhsEntry.context)
                    && lhsEntry.key.equals(rhsEntry.key)
                    && Checks.areEqual(null, null)
                    && Checks.areEqual(null, null)
                    && Checks.areEqual(null, null)
                    && lhsEntry.version == rhsEntry.version
                    && Checks.areEqual(null, null)
                    && Checks.areEqual(lhsEntry.options, rhsEntry.options)
                    && Checks.areEqual(lhsEntry.data, rhsEntry.data)
                    && lhsEntry.flagA == rhsEntry.flagA
                    && lhsEntry.flagB == rhsEntry.flagB
                    && lhsEntry.flagC == rhsEntry.flagC
                    && lhsEntry.flagD == rhsEntry.flagD
                    && lhsEntry.label == rhsEntry.label
                    && lhsEntry.tag == rhsEntry.tag
                    && lhsEntry.owner == rhsEntry.owner
                    && lhsEntry.extras.equals(rhsEntry.extras)
                    && lhsEntry.mode == rhsEntry.mode
                    && lhsEntry.level == rhsEntry.level
                    && lhsEntry.tail.equals(rhsEntry.tail);
        } else {
            eqValue = Checks.areEqual(lhsValue, rhsValue);
        }
        if (!eqValue) return false;
        // Options are compared only after the values match; a null options here throws
        // NullPointerException.
        return this.options.equals(cacheKey.options);
    }

    @Override
    public final int hashCode() {
        // Same non-null config requirement as equals, so a key without config fails on either
        // call.
        this.config.getClass();
        Object v = this.value;
        int result;
        if (!(v instanceof CacheEntry)) {
            // A null non-entry value hashes to 0.
            result = v != null ? v.hashCode() : 0;
        } else {
            CacheEntry e = (CacheEntry) v;
            int h1 = e.context.hashCode() * 31;
            // 923521 is 31 to the fourth power and 961 is 31 squared, so these steps advance the
            // running hash by several 31-multiplications at once.
            int h2 = (e.key.hashCode() + h1) * 923521;
            int h3 = (e.version.hashCode() + h2) * 961;
            // Only null-checks options; the entry's options do not feed the hash.
            e.options.getClass();
            // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
            int h4 = ((((((1 + h3) * 31 + Arrays.hashCode(e.data.elements)) * 31
                    + (e.flagA ? 1231 : 1237)) * 31 + (e.flagB ? 1231 : 1237)) * 31
                    + (e.flagC ? 1231 : 1237)) * 31 + (e.flagD ? 1231 : 1237)) * 31;
            int h5 = (e.label.hashCode() + h4) * 31;
            int h6 = (e.tag.hashCode() + h5) * 31;
            int h7 = (e.owner.hashCode() + h6) * 31;
            int h8 = (e.extras.hashCode() + h7) * 31;
            int h9 = (e.mode.hashCode() + h8) * 31;
            int h10 = (e.level.hashCode() + h9) * 31;
            // The tail is hashed through its contents field.
            result = e.tail.contents.hashCode() + h10;
        }
        // For a null value and options hashing to 5, the result is 0 * 31 + 5 = 5.
        int hash = result * 31;
        return this.options.hashCode() + hash;
    }

    /**
     * References are stored as given, with no checks; nulls surface only later, in equals or
     * hashCode.
     */
    public CacheKey(Object value, CacheConfig config, CacheOptions options) {
        this.value = value;
        this.config = config;
        this.options = options;
    }
}

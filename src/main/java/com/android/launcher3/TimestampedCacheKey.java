package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;

public final class TimestampedCacheKey implements KeyBase {
    public TimestampedCacheKey(KeyPart $key, long timestamp2) {
        this.key = $key;
        this.timestamp = timestamp2;
    }

    /**
     * Equal only to another TimestampedCacheKey with the same timestamp and an equal key; a null key compares
     * as equal to a null key.
     */
    @Override
    public final boolean equals(Object other) {
        if (other instanceof TimestampedCacheKey) {
            if (((TimestampedCacheKey) other).timestamp == this.timestamp && Intrinsics.areEqual(((TimestampedCacheKey) other).key, this.key)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // key must be non-null here, even though equals accepts null keys.
        return this.key.hashCode() * 31 + Long.hashCode(this.timestamp);
    }

    @Override
    public final TripleOperator wrap(WrapInput input) {
        // The timestamp is applied on top of the key's own wrapping, so identical keys with
        // different timestamps give different operators.
        TripleOperator wrapped = this.key.wrap(input);
        return new TimestampedOperator(wrapped, this.timestamp);
    }

    public final KeyPart key;
    public final long timestamp;
}

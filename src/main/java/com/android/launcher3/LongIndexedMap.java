/*
 * Declares four lookups keyed by one or two long values; two of them also take a Continuation.
 */
package com.android.launcher3;

import kotlin.coroutines.Continuation;

public interface LongIndexedMap {
    Object getOrCreate(long first, long second, Continuation builder);

    long findIndex(long first, long second, int flags);

    Object getOrCreateForKey(long key, Continuation builder);

    long getKeyAt(long value, int index);
}

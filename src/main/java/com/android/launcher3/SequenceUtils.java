package com.android.launcher3;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/**
 * Kotlin's sequence filter as merged into the app: its filtering sequence is FilteredIterable,
 * whose iterator is IteratorAdapter (PreferenceValueStore casts to it).
 */
public final class SequenceUtils {
    private SequenceUtils() {
    }

    public static FilteredIterable filter(Sequence sequence, Function1 predicate) {
        return new FilteredIterable(sequence, true, predicate);
    }
}

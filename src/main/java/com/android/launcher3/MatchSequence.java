/*
 * Stores the input text, start index, limit and matcher object unchanged; each iterator() call
 * builds a separate iterator object from this instance.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class MatchSequence implements lPSsYuM46NK4Qmlpzwb81C4 {
    public final CharSequence input;
    public final int limit;
    public final QLixhO3f0ZD0a5H7EO5dKF72sJZG nextMatcher;
    public final int startIndex;

    public MatchSequence(CharSequence input, int startIndex, int limit, QLixhO3f0ZD0a5H7EO5dKF72sJZG nextMatcher) {
        // A null input throws NullPointerException naming the parameter, before any field is set.
        Intrinsics.checkNotNullParameter(input, "input");
        this.input = input;
        this.startIndex = startIndex;
        this.limit = limit;
        this.nextMatcher = nextMatcher;
    }

    @Override
    public final Iterator iterator() {
        return new zR7KTabXTSzV(this);
    }
}

/*
 * Immutable pair of long values holding a lower and an upper bound.
 */
package com.android.launcher3;

public final class ResourceSource {
    public final long lower;
    public final long upper;

    public ResourceSource(long j, long j2) {
        this.lower = j;
        this.upper = j2;
    }
}

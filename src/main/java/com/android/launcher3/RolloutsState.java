/*
 * Value type wrapping a list of rollout assignments; equality and hashing depend only on the list.
 */
package com.android.launcher3;

import java.util.List;

public final class RolloutsState extends RolloutsBase
{
    public final List rolloutAssignments;

    public RolloutsState(final List list) {
        this.rolloutAssignments = list;
    }

    @Override
    public final boolean equals(final Object o) {
        return o == this || (o instanceof RolloutsBase && this.rolloutAssignments.equals(((RolloutsState)o).rolloutAssignments));
    }

    @Override
    public final int hashCode() {
        // Mixes the list's hash with a fixed constant, so equal lists still give equal hashes, as
        // equals requires.
        return this.rolloutAssignments.hashCode() ^ 0xF4243;
    }

    @Override
    public final String toString() {
        return "RolloutsState{rolloutAssignments=" + this.rolloutAssignments + "}";
    }
}

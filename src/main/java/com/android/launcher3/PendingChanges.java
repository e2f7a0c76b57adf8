/*
 * Pairs an owner with two sets, created empty, for pending additions and pending removals, exposed
 * as public final fields.
 */
package com.android.launcher3;

import java.util.HashSet;

public final class PendingChanges {
    public final Owner owner;
    public final HashSet pendingAdds;
    public final HashSet pendingRemovals;

    public PendingChanges(Owner owner) {
        this.owner = owner;
        this.pendingAdds = new HashSet();
        this.pendingRemovals = new HashSet();
    }
}

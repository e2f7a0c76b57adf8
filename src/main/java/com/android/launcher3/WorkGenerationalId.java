/*
 * Value type that identifies a work spec by its id string plus a generation number. Two instances
 * are equal only when both fields match, and hashCode combines the same two fields, so equal ids
 * hash alike and can key hash maps and sets.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;

public final class WorkGenerationalId {
    public final int generation;
    public final String workSpecId;

    public WorkGenerationalId(int generation, String workSpecId) {
        // Rejecting a null id here lets equals, hashCode and toString use it without null checks.
        Intrinsics.checkNotNullParameter(workSpecId, "workSpecId");
        this.workSpecId = workSpecId;
        this.generation = generation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkGenerationalId)) {
            return false;
        }
        WorkGenerationalId workGenerationalId = (WorkGenerationalId) obj;
        String str = workGenerationalId.workSpecId;
        if (!Intrinsics.areEqual(this.workSpecId, str)) {
            return false;
        }
        // The same id with a different generation counts as a different identifier.
        return this.generation == workGenerationalId.generation;
    }

    @Override
    public final int hashCode() {
        // Example: an id hash h with generation 2 gives h * 31 + 2; int overflow simply wraps.
        return (this.workSpecId.hashCode() * 31) + this.generation;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("WorkGenerationalId(workSpecId=");
        builder.append(this.workSpecId);
        builder.append(", generation=");
        // appendIntChar receives the generation and a closing ')' to finish the text.
        return ResultFormatter.appendIntChar(builder, this.generation, ')');
    }

    public final String getWorkSpecId() {
        return this.workSpecId;
    }
}

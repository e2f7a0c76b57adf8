/*
 * Immutable value pairing a workSpecId with a generation and a systemId; equality, hashing and
 * text all use all three fields.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;

public final class SystemIdInfo {
    public final int generation;
    public final int systemId;
    public final String workSpecId;

    public SystemIdInfo(String workSpecId, int generation, int systemId) {
        // A null workSpecId throws here, so hashCode can call workSpecId.hashCode without a null
        // check.
        Intrinsics.checkNotNullParameter(workSpecId, "workSpecId");
        this.workSpecId = workSpecId;
        this.generation = generation;
        this.systemId = systemId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SystemIdInfo)) {
            return false;
        }
        SystemIdInfo info = (SystemIdInfo) other;
        // areEqual compares the two strings by value.
        if (!Intrinsics.areEqual(this.workSpecId, info.workSpecId)) {
            return false;
        }
        if (this.generation != info.generation) {
            return false;
        }
        return this.systemId == info.systemId;
    }

    @Override
    public final int hashCode() {
        // With a workSpecId hash h, generation 1 and systemId 2, this gives (h*31+1)*31+2 =
        // 961h+33, wrapping on int overflow.
        return (((this.workSpecId.hashCode() * 31) + this.generation) * 31) + this.systemId;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SystemIdInfo(workSpecId=");
        sb.append(this.workSpecId);
        sb.append(", generation=");
        sb.append(this.generation);
        sb.append(", systemId=");
        return ResultFormatter.appendIntChar(sb, this.systemId, ')');
    }
}

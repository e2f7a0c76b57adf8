/*
 * Immutable value holding a session's id, the first session's id, its index and its start time in
 * microseconds. Both ids must be non-null at construction. equals compares all four fields, and
 * hashCode mixes the same fields in the same order with multiplier 31. toString prints them as a
 * labelled list.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;

public final class SessionDetails {

    public final String sessionId;
    public final String firstSessionId;
    public final int sessionIndex;

    public final long sessionStartTimestampUs;

    public SessionDetails(int sessionIndex, long sessionStartTimestampUs, String sessionId, String firstSessionId) {
        // A null id throws here, which lets hashCode call sessionId.hashCode() without a null
        // check.
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(firstSessionId, "firstSessionId");

        this.sessionId = sessionId;
        this.firstSessionId = firstSessionId;
        this.sessionIndex = sessionIndex;
        this.sessionStartTimestampUs = sessionStartTimestampUs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionDetails)) {
            return false;
        }

        SessionDetails otherDetails = (SessionDetails) other;
        if (!Intrinsics.areEqual(this.sessionId, otherDetails.sessionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstSessionId, otherDetails.firstSessionId)) {
            return false;
        }
        if (this.sessionIndex != otherDetails.sessionIndex) {
            return false;
        }

        // Timestamps must match to the exact microsecond for two objects to be equal; no tolerance
        // is applied.
        return this.sessionStartTimestampUs == otherDetails.sessionStartTimestampUs;
    }

    @Override
    public final int hashCode() {
        int result = this.sessionId.hashCode() * 31;
        // The running hash and firstSessionId go through HashHelpers.hashCombine; then
        // sessionIndex is added and the sum is multiplied by 31 before the timestamp is mixed in.
        result = (HashHelpers.hashCombine(this.firstSessionId, result, 31) + this.sessionIndex) * 31;
        long timestamp = this.sessionStartTimestampUs;
        // The timestamp is reduced to an int by XORing its high 32 bits onto its low 32. For
        // example, 0x100000002 gives 1 XOR 2, which is 3.
        return result + (int) (timestamp ^ timestamp >>> 32);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("SessionDetails(sessionId=");
        builder.append(this.sessionId);
        builder.append(", firstSessionId=");
        builder.append(this.firstSessionId);
        builder.append(", sessionIndex=");
        builder.append(this.sessionIndex);
        builder.append(", sessionStartTimestampUs=");
        builder.append(this.sessionStartTimestampUs);
        builder.append(')');
        return builder.toString();
    }
}

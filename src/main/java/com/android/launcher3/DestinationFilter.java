/*
 * Decides for a destination whether no saved state exists under its id. It does this as a
 * one-argument function that returns true when the outer object's savedStatesById map has no key
 * equal to the destination's id.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Lambda;

public final class DestinationFilter extends Lambda implements CRKmslLxUJwAl0Ab3nwIvYf7k {
    public final int caseIndex;
    public final ContextCaptureKey outer;

    public DestinationFilter(ContextCaptureKey contextCaptureKey, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.outer = contextCaptureKey;
    }

    @Override
    public final Object YvU3O4obomH(Object p1) {
        // Both branches give the same answer, so the result does not depend on caseIndex.
        switch (this.caseIndex) {
            case 0: {
                Destination it = (Destination) p1;
                xj83H1q8CDS62EmXp5oY3eoTqbyBB.OpaoenpsITwb2JLTTnkA(it, "destination");
                return !this.outer.savedStatesById.containsKey(it.id);
            }
            default: {
                Destination it = (Destination) p1;
                xj83H1q8CDS62EmXp5oY3eoTqbyBB.OpaoenpsITwb2JLTTnkA(it, "destination");
                return !this.outer.savedStatesById.containsKey(it.id);
            }
        }
    }
}

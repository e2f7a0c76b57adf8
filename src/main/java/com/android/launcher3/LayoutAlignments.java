/*
 * Resolves a start and an end text alignment once, at class load, by scanning the Layout.Alignment
 * constants by name. Finding ALIGN_LEFT and ALIGN_RIGHT by name avoids a compile-time reference to
 * those constants. If either name is absent, its field keeps ALIGN_NORMAL.
 */
package com.android.launcher3;

import android.text.Layout;
import kotlin.jvm.internal.Intrinsics;

public abstract class LayoutAlignments {

    public static final Layout.Alignment startAlignment;
    public static final Layout.Alignment endAlignment;

    static {
        Layout.Alignment[] alignmentValues = Layout.Alignment.values();
        Layout.Alignment startCandidate = Layout.Alignment.ALIGN_NORMAL;
        Layout.Alignment endCandidate = startCandidate;

        for (int i = 0; i < alignmentValues.length; i++) {
            Layout.Alignment current = alignmentValues[i];
            String name = current.name();
            boolean matchedStart = Intrinsics.areEqual(name, "ALIGN_LEFT");
            if (matchedStart) {
                startCandidate = current;
                // continue skips the right-alignment check for a value already matched as left.
                continue;
            }

            boolean matchedEnd = Intrinsics.areEqual(current.name(), "ALIGN_RIGHT");
            if (matchedEnd) {
                endCandidate = current;
            }
        }

        startAlignment = startCandidate;
        endAlignment = endCandidate;
    }
}

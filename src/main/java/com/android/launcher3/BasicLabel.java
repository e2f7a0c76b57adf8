/*
 * Wraps one non-null label string as a LabelBase value. Its equality, hash code and string form
 * all come from that single string.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;

public final class BasicLabel extends LabelBase {
    public final String label;

    public BasicLabel(String label) {
        Intrinsics.checkNotNullParameter(label, "label");
        this.label = label;
    }

    @Override
    public final String getLabel() {
        return this.label;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // The class is final, so only another BasicLabel can match, and only when its string is
        // equal. Other LabelBase types are never equal to it.
        if (!(object instanceof BasicLabel)) {
            return false;
        }
        return Intrinsics.areEqual(this.label, ((BasicLabel) object).label);
    }

    @Override
    public final int hashCode() {
        return this.label.hashCode();
    }

    @Override
    public final String toString() {
        return "Basic(label=" + this.label + ')';
    }
}

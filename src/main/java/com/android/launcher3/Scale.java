/*
 * Immutable value that pairs a scale factor with a packed transform origin and an animation spec.
 * Two instances are equal only when Float.compare finds the scales equal, TransformOriginUtils
 * reports the origins equal, and the specs are equal.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;

public final class Scale {
    public final float scale;
    /**
     * The origin is packed into one long, and comparing and printing it go through
     * TransformOriginUtils rather than the raw bits.
     */
    public final long transformOrigin;
    public final A57HOd7SkZBd3j7CTs8Q6 animationSpec;

    public Scale(float scale, long transformOrigin, A57HOd7SkZBd3j7CTs8Q6 animationSpec) {
        this.scale = scale;
        this.transformOrigin = transformOrigin;
        this.animationSpec = animationSpec;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Scale)) {
            return false;
        }
        Scale scaleObtained = (Scale) other;
        if (Float.compare(this.scale, scaleObtained.scale) != 0) {
            return false;
        }
        if (!TransformOriginUtils.areEqual(this.transformOrigin, scaleObtained.transformOrigin)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.animationSpec, scaleObtained.animationSpec)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int i = Float.floatToIntBits(this.scale) * 31;
        int stability = TransformOriginUtils.stability;
        long origin = this.transformOrigin;
        // The origin's 64 bits are folded to 32 by XOR of the high and low halves, the same fold
        // Long.hashCode uses. animationSpec must be non-null here, or hashCode throws.
        return this.animationSpec.hashCode() + ((int) (origin ^ origin >>> 32) + i) * 31;
    }

    public final String toString() {
        return "Scale(scale=" + this.scale + ", transformOrigin=" + TransformOriginUtils.format(this.transformOrigin) + ", animationSpec=" + this.animationSpec + ")";
    }
}

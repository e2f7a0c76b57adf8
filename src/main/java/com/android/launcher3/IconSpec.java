/*
 * Value of icon size, flags and shape that serves as a SpecFactory, building a BinaryReader from
 * the same three fields. equals and hashCode both cover all three, so equal specs work as the same
 * key.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;

public final class IconSpec implements SpecFactory {

    public final int size;
    public final int flags;
    public final IconShape shape;

    public IconSpec(int size, int flags, IconShape shape) {
        this.size = size;
        this.flags = flags;
        this.shape = shape;
    }

    public IconSpec(int size, IconShape shape, int mask) {
        // Bit 4 of mask swaps the shape for EmptyContext.INSTANCE and flags is always 0: mask 5
        // gives EmptyContext, mask 3 keeps shape.
        this(size, 0, (mask & 4) != 0 ? EmptyContext.INSTANCE : shape);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof IconSpec)) {
            return false;
        }
        IconSpec other = (IconSpec) obj;
        return other.size == this.size
                && other.flags == this.flags
                && Intrinsics.areEqual(other.shape, this.shape);
    }

    @Override
    public final int hashCode() {
        return (this.shape.hashCode()
                        + (this.size * 31))
                        * 31
                + this.flags;
    }

    @Override
    public final SpecInstance create(SpecContext context) {
        return new BinaryReader(this.size, this.flags, this.shape);
    }
}

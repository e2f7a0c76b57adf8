/*
 * BoundHolder subclass that only forwards its owner to the superclass constructor.
 */
package com.android.launcher3;

public final class OwnerBoundHolder extends BoundHolder {

    public OwnerBoundHolder(final HolderOwner owner) {
        super(owner);
    }
}

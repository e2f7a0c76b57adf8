/*
 * Holder that adds nothing to HolderBase and only passes its GraphLayer up.
 */
package com.android.launcher3;

public final class DelegatingHolder extends HolderBase {
    public DelegatingHolder(final GraphLayer layer) {
        super(layer);
    }
}

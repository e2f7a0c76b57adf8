/*
 * Abstract NodeBase whose constructor passes null to super, with one shared Sentinel.
 */
package com.android.launcher3;

public abstract class EmptyBase extends NodeBase {
    public static final Sentinel EMPTY = new Sentinel(7);

    protected EmptyBase() {
        super(null);
    }
}

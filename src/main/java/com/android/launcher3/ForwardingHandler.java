/*
 * Hands data to this node's delegate and then, by recursing upward, to each matching ancestor's
 * delegate, nearest first. delegate must be set before dispatch is called.
 */
package com.android.launcher3;

public final class ForwardingHandler extends BaseRenderNode implements ValueProvider3 {
    public static final Dimension DEFAULT_FACTORY = new Dimension(11);
    public Drawer delegate;

    public final void dispatch(TimelineNode data) {
        this.delegate.accept(data);
        ForwardingHandler parent = (ForwardingHandler) LauncherUtils2.findNearestMatchingAncestor(this);
        if (parent != null) {
            parent.dispatch(data);
        }
    }

    @Override // com.android.launcher3.ValueProvider3
    public final Object getValue() {
        return DEFAULT_FACTORY;
    }
}

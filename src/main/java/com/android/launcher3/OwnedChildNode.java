/*
 * Modifier node that stores each FunctionContext it is handed and passes it up to the nearest
 * ForwardingHandler ancestor. While the owner's node is attached, the owner is forwarded;
 * otherwise null is sent.
 */
package com.android.launcher3;

public final class OwnedChildNode extends ModifierNode implements TraversableNode, EventSink {

    public static final CacheConfig CONTEXT_KEY = new CacheConfig(11);

    public boolean attached;

    public FunctionContext owner;

    @Override
    public final void handleEvent(FunctionContext owner) {
        // The owner is saved before the attached check, so it is kept even when nothing gets
        // forwarded.
        this.owner = owner;
        if (!attached) {
            return;
        }

        if (owner.getNode().isAttached) {
            FunctionContext currentOwner = this.owner;
            // This re-reads the field and checks attachment again before dispatching.
            if (currentOwner != null && currentOwner.getNode().isAttached) {
                ForwardingHandler parent = findParent();
                if (parent != null) {
                    parent.dispatch(this.owner);
                }
            }
        } else {
            ForwardingHandler parent = findParent();
            if (parent != null) {
                parent.dispatch(null);
            }
        }
    }

    // Nearest ancestor handler, only looked up while this node is attached.
    public final ForwardingHandler findParent() {
        ForwardingHandler parent = null;
        if (isAttached) {
            TraversableNode ancestor = TraversalHelper.findNearestAncestor(this, ForwardingHandler.DEFAULT_FACTORY);
            if (ancestor instanceof ForwardingHandler) {
                parent = (ForwardingHandler) ancestor;
            }
        }
        return parent;
    }

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }

    @Override
    public final Object getTraverseKey() {
        return CONTEXT_KEY;
    }
}

package com.android.launcher3;

import java.util.ArrayList;

/** collectScrollableNodes' stack of nodes still to visit (Compose's MutableVector, started with room for 16). */
public final class NodeVector extends ArrayList<LayoutNodeRef> {
    public NodeVector(Object[] initial) {
        super(initial.length);
    }
}

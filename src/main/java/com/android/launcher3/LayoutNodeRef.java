package com.android.launcher3;

import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A semantics node as BufferedSource.collectScrollableNodes (compose ui's scroll-capture candidate search)
 * walks it: its children, the coordinator its bounds come from, and its own (unmerged) semantics. The
 * library members are Kotlin-internal, so Kotlin reaches them through this class.
 */
public final class LayoutNodeRef {
    public final SemanticsNode node;
    public final Semantics semantics;

    public LayoutNodeRef(SemanticsNode node) {
        this.node = node;
        this.semantics = new Semantics(node.getUnmergedConfig$ui_release());
    }

    public List<LayoutNodeRef> children(boolean includeReplacedSemantics, boolean includeFakeNodes,
            boolean includeDeactivatedNodes) {
        List<SemanticsNode> nodes = node.getChildren$ui_release(includeReplacedSemantics, includeFakeNodes,
                includeDeactivatedNodes);
        List<LayoutNodeRef> children = new ArrayList<>(nodes.size());
        for (SemanticsNode child : nodes) {
            children.add(new LayoutNodeRef(child));
        }
        return children;
    }

    public CoordinatorRef coordinator() {
        NodeCoordinator coordinator = node.findCoordinatorToGetBounds$ui_release();
        return coordinator == null ? null : new CoordinatorRef(coordinator);
    }

    /** The node's semantics properties by key. */
    public static final class Semantics {
        public final Map<Object, Object> props = new LinkedHashMap<>();

        Semantics(SemanticsConfiguration config) {
            for (Map.Entry<?, ?> entry : config) {
                props.put(entry.getKey(), entry.getValue());
            }
        }
    }
}

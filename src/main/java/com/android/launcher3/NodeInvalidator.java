/*
 * Queues one invalidation pass through the scheduler when tracked nodes begin to pile up.
 * onNodeChanged asks the given counter whether it tracks the object and schedules invalidateNodes;
 * hasPendingNodes reports whether the pending, node or shared counter holds anything.
 */
package com.android.launcher3;

public final class NodeInvalidator {
    public final ChangeScheduler scheduler;
    public final InvalidateNodesRef invalidateRef;

    // Nodes waiting for invalidation; the first one added schedules a pass
    public final NodeCounter pendingCounter = new NodeCounter();
    public final NodeCounter nodeCounter = new NodeCounter();
    public final NodeCounter sharedCounter = new NodeCounter();
    public final NodeCounter detachedCounter = new NodeCounter();

    public NodeInvalidator(ChangeScheduler scheduler, InvalidateNodesRef invalidateRef) {
        this.scheduler = scheduler;
        this.invalidateRef = invalidateRef;
        int emptyMarker = SetConstants.emptyMarker;
    }

    public final void onNodeChanged(NodeCounter counter, Object obj) {
        if (counter.tracks(obj)) {
            // The sum is one only when the first entry lands in otherwise empty counters, so later
            // changes before the pass runs queue nothing more; detachedCounter is left out here
            // and in hasPendingNodes.
            if (pendingCounter.count
                    + nodeCounter.count
                    + sharedCounter.count == 1) {
                // The bound reference this::invalidateNodes (InvalidateNodesRef's kind 3 once).
                kotlin.jvm.functions.Function0<kotlin.Unit> nodesRef = () -> {
                    invalidateNodes();
                    return kotlin.Unit.INSTANCE;
                };
                scheduler.schedule(nodesRef);
            }
        }
    }

    public final boolean hasPendingNodes() {
        return pendingCounter.isNotEmpty() || sharedCounter.isNotEmpty() || nodeCounter.isNotEmpty();
    }
}

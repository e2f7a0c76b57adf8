/*
 * Fills one item's accessibility node after the base delegate has set its defaults. It hides the
 * node when the host's model is hidden. It then sets the node's parent to the nearest ancestor
 * whose container type matches 8, and adds traversal-before and traversal-after links taken from
 * the model's id lookups. The host view supplies the model, the layout root and the container used
 * to find linked views.
 */
package com.android.launcher3;

import android.os.Build;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class ItemAccessibilityDelegate extends AccessibilityDelegateBase {
    public final DescendantView host;
    public final ItemInfo2 item;
    public final DescendantView parent;

    public ItemAccessibilityDelegate(DescendantView descendantView, ItemInfo2 itemInfo2, DescendantView descendantView2) {
        this.host = descendantView;
        this.item = itemInfo2;
        this.parent = descendantView2;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, NodeInfoWrapper info) {
        AccessibilityNodeInfo nodeInfo = info.nodeInfo;
        // The base delegate fills the node first, so the setters below override its values.
        this.accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, nodeInfo);
        DescendantView descendantView = this.host;
        AccessibilityModel model = descendantView.model;
        if (model.isHidden()) {
            nodeInfo.setVisibleToUser(false);
        }
        ItemInfo2 itemInfo2 = this.item;
        // Find the closest ancestor whose container type matches 8.
        ItemInfo2 parent = itemInfo2.getParent();
        Integer num;
        while (true) {
            num = null;
            if (parent == null) {
                parent = null;
                break;
            } else if (parent.containerType.matches(8)) {
                break;
            } else {
                parent = parent.getParent();
            }
        }
        // No matching ancestor, or one whose id equals the layout root id, gives -1. For example,
        // with root id 5, an ancestor id of 5 becomes -1 and an ancestor id of 7 stays 7.
        if (parent != null) {
            num = parent.id;
        }
        if (num != null) {
            LayoutRoot layout = descendantView.layoutSupplier.get();
            if (num.intValue() == layout.rootId) {
                num = -1;
            }
        } else {
            num = -1;
        }
        int parentId = num;
        DescendantView parentView = this.parent;
        // The wrapper's traversalIndex receives the same id that is passed to setParent.
        info.traversalIndex = parentId;
        nodeInfo.setParent(parentView, parentId);
        int itemId = itemInfo2.id;
        int beforeId = model.beforeIdLookup.lookup(itemId);
        // A lookup result of -1 means no link. Otherwise a real view is preferred, and if none is
        // found the virtual id under parentView is used; both setters are guarded for API 22 and
        // up.
        if (beforeId != -1) {
            NodeView container = ViewLookup.findView(descendantView.getContainer(), beforeId);
            if (container != null) {
                if (Build.VERSION.SDK_INT >= 22) {
                    nodeInfo.setTraversalBefore(container);
                }
            } else if (Build.VERSION.SDK_INT >= 22) {
                Traversal.setTraversalBeforeView(nodeInfo, parentView, beforeId);
            }
            // linkNode runs whenever beforeId is not -1, whether or not a view was found.
            DescendantView.linkNode(descendantView, itemId, nodeInfo, model.TRAVERSAL_BEFORE);
        }
        int afterId = model.afterIdLookup.lookup(itemId);
        if (afterId != -1) {
            NodeView container = ViewLookup.findView(descendantView.getContainer(), afterId);
            if (container != null) {
                // A found view goes through the wrapper's setTraversalAfter without an SDK check,
                // unlike the before branch.
                info.setTraversalAfter(container);
            } else if (Build.VERSION.SDK_INT >= 22) {
                nodeInfo.setTraversalAfter(parentView, afterId);
            }
            DescendantView.linkNode(descendantView, itemId, nodeInfo, model.TRAVERSAL_AFTER);
        }
    }
}

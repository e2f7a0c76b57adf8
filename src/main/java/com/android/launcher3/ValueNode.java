package com.android.launcher3;

import androidx.compose.foundation.gestures.ScrollableContainerNode;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.TraversableNode;

/**
 * Compose's ScrollableContainerNode (a traversable node with one flag): its traverse key is the
 * first commit's LauncherPredictionUtils kind 25, an R8-merged empty object that is Compose's own
 * ScrollableContainerNode.TraverseKey, so nodes that look for a scrollable container find it.
 */
public final class ValueNode extends Modifier.Node implements TraversableNode {

    public static final Object DEFAULT_VALUE = ScrollableContainerNode.TraverseKey;

    @Override
    public final Object getTraverseKey() {
        return DEFAULT_VALUE;
    }

    public boolean value;
}

package com.android.launcher3;

import androidx.compose.foundation.gestures.ScrollableContainerNode;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.TraversableNode;

/**
 * A copy of Compose's ScrollableContainerNode (a traversable node with one flag). Its traverse key,
 * the first commit's LauncherPredictionUtils kind 25 (an R8-merged empty object), is Compose's own
 * ScrollableContainerNode.TraverseKey. Nothing creates this node; Compose's clickables cast the
 * ancestors they find by that key to ScrollableContainerNode, so a creator takes the library's node.
 */
public final class ValueNode extends Modifier.Node implements TraversableNode {

    public static final Object DEFAULT_VALUE = ScrollableContainerNode.TraverseKey;

    @Override
    public final Object getTraverseKey() {
        return DEFAULT_VALUE;
    }

    public boolean value;
}

package com.android.launcher3;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.TraversableNode;

public final class ValueNode extends Modifier.Node implements TraversableNode {

    public static final Object DEFAULT_VALUE = new Object();

    @Override
    public final Object getTraverseKey() {
        return DEFAULT_VALUE;
    }

    public boolean value;
}

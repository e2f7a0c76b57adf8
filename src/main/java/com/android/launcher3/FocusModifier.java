package com.android.launcher3;

/**
 * A focus target (Compose's FocusTargetNode) as the focus-order comparator reads it: the layout node
 * it is attached to.
 */
public interface FocusModifier {
    SortKey getLayoutNode();
}

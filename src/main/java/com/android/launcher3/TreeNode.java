/*
 * Abstract node with a parent link; each instance records the current Compose snapshot id when it
 * is created.
 */
package com.android.launcher3;

public abstract class TreeNode {
    public TreeNode parent;
    public int uniqueId = androidx.compose.runtime.snapshots.Snapshot.Companion.getCurrent().getId();

    public abstract TreeNode getParent();
    public abstract void setParent(TreeNode parent);
}

/*
 * Holds an Int; getParent returns a copy, setParent reads another IntStateRecord's value.
 */
package com.android.launcher3

class IntStateRecord(var value: Int) : TreeNode() {
    override fun getParent(): TreeNode = IntStateRecord(value)
    override fun setParent(record: TreeNode) {
        value = (record as IntStateRecord).value
    }
}

/*
 * Holds a Long; getParent returns a copy, setParent reads another LongStateRecord's value.
 */
package com.android.launcher3

class LongStateRecord(var value: Long) : TreeNode() {
    override fun getParent(): TreeNode = LongStateRecord(value)
    override fun setParent(record: TreeNode) {
        value = (record as LongStateRecord).value
    }
}

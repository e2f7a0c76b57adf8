/*
 * Holds one value: getParent returns a new record with that value, and setParent copies another
 * record's value into this one.
 */
package com.android.launcher3

internal class ValueStateRecord(
   @JvmField var value: Any?
) : TreeNode() {
   override fun getParent(): TreeNode = ValueStateRecord(this.value)
   override fun setParent(hk: TreeNode) {
      this.value = (hk as ValueStateRecord).value
   }
}

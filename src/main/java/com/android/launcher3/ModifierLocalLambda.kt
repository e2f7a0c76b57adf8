/*
 * Zero-argument action whose index picks the work: 0 collects the node's session, and any other
 * value tells node.firstValue that the node's modifier locals were updated.
 */
package com.android.launcher3

class ModifierLocalLambda(@JvmField val node: ModifierNode, @JvmField val index: Int) : LambdaBase(0), Action {

    override fun invoke(): Any {
        val owner = node
        return when (index) {
            0 -> {
                owner.collectSession()
                Unit
            }

            else -> {
                (owner.firstValue as LocalConsumer).onModifierLocalsUpdated(owner)
                Unit
            }
        }
    }
}

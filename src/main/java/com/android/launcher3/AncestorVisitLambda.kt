/*
 * Runs as a suspend block that decides whether to wait before it hands a new TimestampHolder to
 * sink. First it searches node's ancestors for TraversableNode entries whose traverseKey equals
 * AncestorKeys.containerKey and passes each one to a ScrollTraversalLambda built over a
 * ToggleState. If that ToggleState's value is still false, it asks the Android view parents
 * whether any of them delays child pressed state. If either check says yes, it suspends for
 * PressTimings.pressDelay. It then sends a TimestampHolder(timeout) to sink and stores it in
 * node.activeHolder; label records the resume point, 1 after the delay and 2 after the send.
 */
package com.android.launcher3

import android.view.ViewGroup
import android.view.ViewParent

/**
 * node, timeout and sink are copied into every fresh instance that create makes, and completion is
 * resumed when the block ends.
 */
class AncestorVisitLambda(
    @JvmField val node: ScopeHolder,
    @JvmField val timeout: Long,
    @JvmField val sink: Direction,
    completion: ValueBuilder?,
) : CoroutineLambda(2, completion),
    BinaryFunction {
    /**
     * 0 before the first run, 1 while suspended in the delay, 2 while suspended in send; any other
     * value on resume throws.
     */
    @JvmField var label: Int = 0
    /**
     * Keeps the holder across the send suspension, because locals in invokeSuspend are lost on
     * resume; state 2 reads it back.
     */
    @JvmField var pending: TimestampHolder? = null

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val found = ToggleState()
                val key = AncestorKeys.containerKey

                val visitor = ScrollTraversalLambda(found, 0)
                val rootNode = node.baseNode
                // Precondition: the node must be attached, or the block fails before any walk or
                // send.
                if (!rootNode.isAttached) throw IllegalStateException(
                    "visitAncestors called on an unattached node"
                )
                var ancestor: BaseRenderNode? =
                    rootNode.parent
                var item: ItemInfo2? = IntegerBoxing.requireItem(node)
                // Walks the ancestors whose kind set carries the 0x40000 bit until the visitor stops.
                outer@ while (item != null) {
                    // Skips an item whose head childKindSet shows that no node in its chain
                    // carries the bit, which avoids scanning that chain node by node.
                    if (((item.chain.head as BaseRenderNode).childKindSet and 0x40000) != 0) {
                        while (ancestor != null) {
                            if ((ancestor.kindSet and 0x40000) != 0) {
                                // Depth-first walk of this ancestor's subtree: current is the next
                                // node to visit and stack holds the rest.
                                var current: BaseRenderNode? = ancestor
                                var stack: NodeStack? = null
                                while (true) {
                                    if (current == null) {
                                        break
                                    }
                                    if (current is TraversableNode) {
                                        // A false result from the visitor ends the whole search;
                                        // otherwise the walk never goes below a TraversableNode
                                        // and takes the next stacked node.
                                        if (key == current.traverseKey() && !(visitor.invoke(current) as Boolean)) {
                                            break@outer
                                        }
                                        current = IntegerBoxing.popOrNull(stack)
                                    } else {
                                        if ((current.kindSet and 0x40000) != 0) {
                                            var i = 0
                                            // The first child carrying the bit becomes current.
                                            // From the second one on, the earlier current and
                                            // every further child are pushed, and the stack is
                                            // only created at that point, with room for 16.
                                            // Example: children A, B and C all carry the bit, so
                                            // A, B and C are pushed and C is popped first.
                                            if (current is ChildrenNode) {
                                                var child = current.firstChild
                                                while (true) {
                                                    if (child == null) {
                                                        break
                                                    }
                                                    if ((child.kindSet and 0x40000) != 0) {
                                                        i++
                                                        if (i == 1) {
                                                            current = child
                                                        } else {
                                                            if (stack == null) {
                                                                stack =
                                                                    NodeStack(
                                                                        arrayOfNulls<BaseRenderNode>(
                                                                            16
                                                                        )
                                                                    )
                                                            }
                                                            if (current != null) {
                                                                stack.push(
                                                                    current
                                                                )
                                                                current = null
                                                            }

                                                            stack.push(
                                                                child
                                                            )
                                                        }
                                                    }
                                                    child = child.next
                                                }
                                                // With exactly one qualifying child, the walk
                                                // descends into it without using the stack.
                                                if (i == 1) {
                                                    continue
                                                }
                                            }
                                        }
                                        // With no qualifying child, several of them, or a node
                                        // without the bit, the next stacked node is taken; null
                                        // ends this subtree.
                                        current =
                                            IntegerBoxing.popOrNull(stack)
                                    }
                                }
                            }
                            ancestor = ancestor.parent
                        }
                    }
                    // Once this item's chain is used up, the walk climbs to the parent item and
                    // resumes from the tail of its chain; with no parent item the loop ends.
                    item = item.parentItem()
                    val chain = item?.chain
                    ancestor =
                        if (item != null && chain != null) chain.tail as TailNode?
                        else null
                }

                var usingDelayedTimeout = found.value
                if (!usingDelayedTimeout) {
                    val pressMode = PressTimings.mode
                    // No matching ancestor node, so ask the view hierarchy instead.
                    var viewParent: ViewParent? = PackageWaitKt.viewOf(node).parent
                    var delayPressed = false
                    // The loop stops at the first parent that is not a ViewGroup, or at the first
                    // one that delays child pressed state.
                    while (viewParent != null && viewParent is ViewGroup) {
                        if (viewParent.shouldDelayChildPressedState()) {
                            delayPressed = true
                            break
                        } else {
                            viewParent = viewParent.parent
                        }
                    }
                    usingDelayedTimeout = delayPressed
                }
                if (usingDelayedTimeout) {
                    // label is set before the call so that a resume enters state 1, which falls
                    // through to creating and sending the holder.
                    this.label = 1
                    if (NodeMatcher.delay(PressTimings.pressDelay, this) === suspended) return suspended
                }
            }
            // Resumed after the delay, so control falls through to the send below.
            1 -> ResultChecks.throwOnFailure(result)
            2 -> {
                // Reads the holder saved before send suspended; node.activeHolder is set only
                // after send resumes without failure.
                val holder = pending
                ResultChecks.throwOnFailure(result)
                node.activeHolder = holder
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Reached either with no delay or after the delay has finished.
        val holder = TimestampHolder(timeout)
        pending = holder
        this.label = 2
        if (sink.send(holder, this) === suspended) return suspended

        // send returned without suspending, so the holder is stored here instead of in state 2.
        node.activeHolder = holder
        return Unit
    }

    /**
     * Each call builds a fresh instance through create and runs it from state 0; the scope is only
     * cast and is then dropped.
     */
    override fun combine(scope: Any?, completion: Any?): Any? {
        val scopeValue = scope as CoroutineScope3?
        return (create(completion as ValueBuilder?, scopeValue) as AncestorVisitLambda).invokeSuspend(
            Unit
        )
    }

    override fun create(completion: ValueBuilder?, value: Any?): ValueBuilder? {
        return AncestorVisitLambda(node, timeout, sink, completion)
    }
}

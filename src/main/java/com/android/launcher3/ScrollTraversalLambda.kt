/*
 * A traversal callback whose mode picks one of three behaviours, each writing its result into the
 * shared toggle.
 */
package com.android.launcher3

class ScrollTraversalLambda(
  val node: ToggleState,
  val mode: Int
) : SingleArgFunction {
  /**
   * Ignores owner and start and always selects mode 1.
   */
  constructor(
    owner: TraversalOwner,
    start: AbstractIndexedNode,
    node: ToggleState
  ) : this(node, 1)

  override fun invoke(arg: Any?): Any? {
    when (mode) {
      0 -> {
        val visited = arg as TraversableNode?
        // Once an enabled scroll container has been seen, the traversal stops.
        if (!node.value) {
          node.value = (visited as ScrollContainerNode).enabled
        }
        return !node.value
      }
      1 -> {
        // Skips the subtree of a detached node; reaching any attached node sets the toggle.
        if (!(arg as AbstractIndexedNode).attached) {
          return TraverseAction.SkipSubtreeAndContinueTraversal
        }

        node.value = true
        return TraverseAction.ContinueTraversal
      }
      else -> {
        // In any other mode, a flagged node clears the toggle and cancels the rest of the
        // traversal.
        if ((arg as FlaggedNode).flagged) {
          node.value = false
          return TraverseAction.CancelTraversal
        }
        return TraverseAction.ContinueTraversal
      }
    }
  }
}

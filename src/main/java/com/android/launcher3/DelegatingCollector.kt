/*
 * Wraps another two-argument suspend function. Each call builds a fresh instance holding the
 * FlowValue argument and runs the delegate with it. Whatever FlowValue the delegate returns gets
 * processed set to true. label tells a resumption to skip the delegate call.
 */
package com.android.launcher3

class DelegatingCollector(
  delegate: BinaryFunction,
  completion: ValueBuilder<Any?>?
) : AbstractIndexedNode(2, completion), BinaryFunction {
  var value: Any? = null
  var label: Int = 0
  val delegate: AbstractIndexedNode = delegate as AbstractIndexedNode

  override fun invokeSuspend(result: Any?): Any? {
    var outcome = result
    when (label) {
      0 -> {
        ResultChecks.throwOnFailure(outcome)
        val current = value as FlowValue
        // label is advanced before the call so that, if the delegate suspends, resuming with its
        // result enters branch 1 instead of invoking the delegate a second time.
        label = 1
        outcome = (delegate as BinaryFunction).invoke(current, this)
        if (outcome === SuspendMarker.COROUTINE_SUSPENDED) {
          return SuspendMarker.COROUTINE_SUSPENDED
        }
      }
      1 -> {
        ResultChecks.throwOnFailure(outcome)
      }
      else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
    // Mark the value returned by the delegate before handing it on.
    val flowValue = outcome as FlowValue
    flowValue.processed.set(true)
    return flowValue
  }

  @Suppress("UNCHECKED_CAST")
  override fun invoke(input: Any?, completion: Any?): Any? {
    val current = input as FlowValue
    return (create(completion as ValueBuilder<Any?>, current) as DelegatingCollector)
        .invokeSuspend(UnitValue.INSTANCE)
  }

  override fun create(completion: ValueBuilder<Any?>, value: Any?): ValueBuilder<Any?> {
    val collector = DelegatingCollector(delegate as BinaryFunction, completion)
    collector.value = value
    return collector
  }
}

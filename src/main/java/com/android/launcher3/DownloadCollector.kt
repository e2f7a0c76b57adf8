/*
 * Runs a CollectBlock built from fl through FastMathf.runInScope as a resumable step. It finishes
 * with UnitValue.INSTANCE once that call returns, or once it is resumed with a non-failure result
 * after suspending.
 */
package com.android.launcher3

class DownloadCollector(val fl: FlowSource, completion: ValueBuilder<Any?>?) :
  AbstractIndexedNode(2, completion), BinaryFunction {
  var label: Int = 0

  override fun invokeSuspend(result: Any?): Any? {
    when (label) {
      0 -> {
        ResultChecks.throwOnFailure(result)
        label = 1
        val fs = FastMathf.runInScope(CollectBlock(fl, null), this)

        if (fs === SuspendMarker.COROUTINE_SUSPENDED)
          return SuspendMarker.COROUTINE_SUSPENDED
      }
      1 -> {
        ResultChecks.throwOnFailure(result)
      }
      else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
    return UnitValue.INSTANCE
  }

  @Suppress("UNCHECKED_CAST")
  override fun invoke(input: Any?, completion: Any?): Any? {
    val scope = input as LaunchScope
    return (create(completion as ValueBuilder<Any?>, scope) as DownloadCollector)
        .invokeSuspend(UnitValue.INSTANCE)
  }

  override fun create(completion: ValueBuilder<Any?>, value: Any?): ValueBuilder<Any?> {
    // value is ignored here. The LaunchScope cast in invoke only checks the argument's type, and
    // every new instance starts at label 0.
    return DownloadCollector(fl, completion)
  }
}

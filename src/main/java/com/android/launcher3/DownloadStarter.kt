/*
 * Starts a Downloader for the ResultTransformer it is invoked with. A fresh instance stores the
 * transformer, builds a Downloader from a new ToggleState, and passes it to scope.execute with
 * itself as the continuation. The call always reports suspension.
 */
package com.android.launcher3

class DownloadStarter(
  val scope: CoroutineScope4,
  completion: ValueBuilder<Any?>?
) : AbstractIndexedNode(2, completion), BinaryFunction {
  var value: Any? = null
  var label: Int = 0

  override fun invokeSuspend(result: Any?): Any? {
    when (label) {
      0 -> {
        ResultChecks.throwOnFailure(result)
        val transformer = value as ResultTransformer

        val state = ToggleState()
        val downloader = Downloader(state, transformer, 9)

        label = 1
        scope.execute(downloader, this)
        return SuspendMarker.COROUTINE_SUSPENDED
      }
      1 -> {
        ResultChecks.throwOnFailure(result)
        // execute is not expected to resume this coroutine normally.
        throw NothingValueException()
      }
      else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
  }

  @Suppress("UNCHECKED_CAST")
  override fun invoke(input: Any?, completion: Any?): Any? {
    val transformer = input as ResultTransformer
    (create(completion as ValueBuilder<Any?>, transformer) as DownloadStarter)
        .invokeSuspend(Unit)
    // The value from invokeSuspend is discarded, since branch 0 always returns the suspension
    // marker, and a failure there propagates as an exception.
    return SuspendMarker.COROUTINE_SUSPENDED
  }

  override fun create(completion: ValueBuilder<Any?>, value: Any?): ValueBuilder<Any?> {
    val starter = DownloadStarter(scope, completion)
    starter.value = value
    return starter
  }
}

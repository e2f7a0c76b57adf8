/*
 * Awaits PointerAwait.awaitEvent on an InputScope and turns the result's x into a progress
 * fraction for progressListener. It then passes the result's id and a ProgressRunnable to
 * EventCollection.collect. savedDownload carries the scope across the first suspension. label
 * selects where a resumption continues: 1 after the await, 2 after collect, which ends with Unit.
 */
package com.android.launcher3

class ProgressUpdater(val progressListener: Callback, completion: ValueBuilder<Any?>?) :
   SuspendLambdaBaseWithArg(completion), BinaryFunction {
   var savedDownload: Any? = null
   var label: Int = 0

   override fun invokeSuspend(result: Any?): Any? {
      var outcome = result
      val scope: InputScope
      when (label) {
         0 -> {
            ResultChecks.throwOnFailure(outcome)
            scope = savedDownload as InputScope
            // Storing the scope back keeps it in savedDownload so branch 1 can read it again after
            // the await suspends.
            savedDownload = scope
            label = 1
            outcome = PointerAwait.awaitEvent(scope, this, 3)
            if (outcome === SuspendMarker.COROUTINE_SUSPENDED) {
               return SuspendMarker.COROUTINE_SUSPENDED
            }
         }
         1 -> {
            scope = savedDownload as InputScope
            ResultChecks.throwOnFailure(outcome)
         }
         2 -> {
            ResultChecks.throwOnFailure(outcome)
            return Unit
         }
         else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
      }

      // For example, with a width of 200 in the packed bounds and an x of 50, progress is 1 -
      // 50/200 = 0.75; an x above 200 clamps to 0 and a negative x clamps to 1.
      val angle = outcome as AngleResult
      // The width is kept in the upper 32 bits of the packed value; the result is clamped to [0, 1].
      val progress = FastMathf.clamp(
         1 - ElapsedTime.xOf(angle.syncOperations) / (scope.bounds.packedValue shr 32).toInt(),
         0.0f,
         1.0f
      )
      progressListener.setValue(progress)
      val runnable = ProgressRunnable(progressListener, scope, 0)
      savedDownload = null
      label = 2
      if (EventCollection.collect(scope, angle.id, runnable, this) === SuspendMarker.COROUTINE_SUSPENDED) {
         return SuspendMarker.COROUTINE_SUSPENDED
      }
      return Unit
   }

   @Suppress("UNCHECKED_CAST")
   override fun invoke(input: Any?, completion: Any?): Any? {
      val scope = input as InputScope
      return (create(completion as ValueBuilder<Any?>, scope) as ProgressUpdater)
         .invokeSuspend(Unit)
   }

   override fun create(completion: ValueBuilder<Any?>, value: Any?): ValueBuilder<Any?> {
      val updater = ProgressUpdater(progressListener, completion)
      updater.savedDownload = value
      return updater
   }
}

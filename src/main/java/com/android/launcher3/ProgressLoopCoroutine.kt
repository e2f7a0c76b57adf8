package com.android.launcher3

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class ProgressLoopCoroutine(private val repository: ProgressRepository, private val source: ProgressSource) {

    suspend fun invokeSuspend(scope: CoroutineScope) {
        val progress = Ref.FloatRef()
        // Starting at 1 lets the first pass schedule a frame without waiting.
        progress.element = 1.0F
        do {
            // While the progress is zero, wait until the observed value allows the loop to go on.
            if (progress.element == 0.0F) {
                val flow = FlowHelpers.observe(ScopeReader(15, scope))
                val condition = ResumeCondition(2, null)
                FlowAwait.firstMatching(flow, condition)
            }
            val frameBlock = ProgressFrameLambda(repository, source, progress, scope, 4)
            FrameScheduler.awaitFrame(frameBlock)
        } while (true)
    }
}

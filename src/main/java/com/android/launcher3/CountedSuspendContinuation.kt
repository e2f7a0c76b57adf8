/*
 * Runs CoroutineRunner with the given spec and count.
 */
package com.android.launcher3

suspend fun CountedSuspendContinuation(spec: LazyValueSpec, count: Int) {
    CoroutineRunner.run(spec, count)
}

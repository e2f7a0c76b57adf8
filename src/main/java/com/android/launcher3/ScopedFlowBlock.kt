/*
 * Reacts to each emitted value in one of three ways chosen by branch, and what owner, scope,
 * context and value hold depends on that branch. Branch 0 replaces the held child job with a new
 * one for each emission. Branch 1 starts or ends a session from a boolean. Any other branch keeps
 * three item counters and mirrors them into input flags.
 */
package com.android.launcher3

class ScopedFlowBlock(val owner: Any?, val scope: Any?, val context: Any?, val value: Any?, val branch: Int) :
    ResultTransformer {
    override suspend fun transform(emitted: Any?) {
        when (branch) {
            0 -> {
                // Cancel the previous child and wait for it before the next one is launched
                val previous = (owner as ValueHolder6).value as CancellableTask?
                if (previous != null) {
                    previous.cancelWith(ScopedChildCancellation("Child of the scoped flow was cancelled"))
                    previous.awaitResult()
                }
                val holder = owner as ValueHolder6
                val start = LaunchMode.UNDISPATCHED
                val collector = value as ResultTransformer
                val cacheOwner = context as CacheOwner
                val block = DelegatedCallLambda(cacheOwner, collector, emitted, null)
                // The new job replaces the held one, so the next emission cancels it.
                holder.value = JobLauncher.launch(scope as CoroutineScope3, null, start, block, 1)
            }
            1 -> {
                val booleanValue = emitted as Boolean
                val state = owner as StateHolder
                // A session starts only when the value is true and the state is active; every
                // other case ends it.
                if (booleanValue && state.isActive()) {
                    val stateOwner = context as StateOwner
                    val current = stateOwner.currentValue()
                    val mapping = stateOwner.mapping
                    PackageWaitKt.startSession(
                        scope as Launcher2, state, current, value as ImeOptions, mapping
                    )
                } else {
                    PackageWaitKt.endSession(state)
                }
            }
            else -> {
                // Each counter tracks one kind of item; a flag is set while its counter is positive
                val item = emitted as ItemInfo
                val third = context as BoxedInt
                val second = scope as BoxedInt
                val first = owner as BoxedInt
                // changed records whether any flag was rewritten, and invalidation runs only when
                // it was.
                var changed = true
                if (item is TimestampHolder) {
                    first.value += 1
                } else if (item is ClearItem) {
                    // Counters are not clamped, so a decrement at zero gives -1, and the flag
                    // stays false until two more increments.
                    first.value -= 1
                } else if (item is DropItem) {
                    first.value -= 1
                } else if (item is EmptyCallback) {
                    second.value += 1
                } else if (item is DelegatingHolder2) {
                    second.value -= 1
                } else if (item is InsertItem) {
                    third.value += 1
                } else if (item is DeleteItem) {
                    third.value -= 1
                }
                // Items of any other type leave the counters unchanged, but the flags are still
                // reconciled below.
                val firstActive = first.value > 0
                val secondActive = second.value > 0
                val thirdActive = third.value > 0
                val flags = value as InputStateFlags
                if (flags.capitalization != firstActive) {
                    flags.capitalization = firstActive
                } else {
                    changed = false
                }
                if (flags.singleLine != secondActive) {
                    flags.singleLine = secondActive
                    changed = true
                }
                if (flags.autoCorrect != thirdActive) {
                    flags.autoCorrect = thirdActive
                } else if (!changed) {
                    return
                }
                ComposeUtils.invalidate(flags)
            }
        }
    }
}

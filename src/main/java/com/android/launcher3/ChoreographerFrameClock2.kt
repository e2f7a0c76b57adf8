/*
 * Supplies frames to suspended callers in one of two modes fixed by the chosen constructor. Mode 0
 * posts a FrameResumeCallback to a Choreographer, either directly or by adding it to a
 * UiFrameDispatcher's batch when that dispatcher drives the same Choreographer. Mode 1 suspends
 * callers on a latch in a FrameState and then delegates to the wrapped FrameClock. In both modes,
 * shared lists are changed only under the state's lock, and cancelling a caller removes its
 * pending entry.
 */
package com.android.launcher3

import android.view.Choreographer
import java.util.ArrayList
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class ChoreographerFrameClock2 : FrameClock {

    override val key: ContextKey
        get() = FrameClockKeys.SECOND_TYPE

    // 0: frames come from a Choreographer, 1: frames come from a wrapped clock behind a latch
    val mode: Int
    /**
     * Holds a Choreographer in mode 0 and a FrameClock in mode 1; withFrame casts it by mode.
     */
    val frameSource: Any
    /**
     * Holds the optional UiFrameDispatcher in mode 0 and a FrameState in mode 1.
     */
    val frameState: Any?

    // System-based constructor using Choreographer
    constructor(frameSource: Choreographer, rendering: UiFrameDispatcher?) {
        this.mode = 0
        this.frameSource = frameSource
        this.frameState = rendering
    }

    // Wraps another frame clock behind a latch that starts open
    constructor(frameSource: FrameClock) {
        this.mode = 1
        this.frameSource = frameSource
        val state = FrameState()
        state.lock = Any()
        state.callbacks = ArrayList()
        state.pending = ArrayList()
        state.scheduled = true
        this.frameState = state
    }

    /**
     * Suspends until a frame arrives and returns the result that onFrame yields through the chosen
     * path.
     */
    override suspend fun <R> withFrame(onFrame: Callback): R {
        return when (mode) {
            0 -> {
                // Direct Choreographer implementation
                val syncContext = frameState as UiFrameDispatcher?
                    ?: coroutineContext[ComponentFactory.CENTER] as? UiFrameDispatcher
                val choreographer = frameSource as Choreographer

                suspendCancellableCoroutine<R> { resumeFn ->
                    val frameRunner = FrameResumeCallback(resumeFn, this, onFrame)

                    // Batching is used only when the dispatcher drives this same Choreographer;
                    // otherwise the runner gets its own frame callback.
                    if (syncContext != null && syncContext.frameSource == choreographer) {
                        synchronized(syncContext.lock) {
                            syncContext.callbacks.add(frameRunner)
                            // The scheduled flag lets only the first caller of a batch post the
                            // shared frameCallback; later callers just append to the list.
                            if (!syncContext.scheduled) {
                                syncContext.scheduled = true
                                syncContext.frameSource.postFrameCallback(syncContext.frameCallback)
                            }
                        }

                        // Cancelling removes the runner from the batch under the same lock that
                        // guards additions.
                        resumeFn.invokeOnCancellation {
                            synchronized(syncContext.lock) {
                                syncContext.callbacks.remove(frameRunner)
                            }
                        }
                    } else {
                        choreographer.postFrameCallback(frameRunner)
                        resumeFn.invokeOnCancellation {
                            choreographer.removeFrameCallback(frameRunner)
                        }
                    }
                }
            }
            else -> {
                // Waits until the latch is open, then asks the wrapped clock for the frame
                val state = frameState as FrameState
                // When the latch is already open, the caller skips suspension and goes straight to
                // the wrapped clock.
                if (!state.isOpen()) {
                    suspendCancellableCoroutine<Unit> { resumeFn ->
                        synchronized(state.lock) {
                            // The latch is checked again under the lock, because it may have
                            // opened after the unlocked check.
                            if (state.isOpen()) resumeFn.resume(Unit) else state.callbacks.add(resumeFn)
                        }

                        resumeFn.invokeOnCancellation {
                            synchronized(state.lock) {
                                state.callbacks.remove(resumeFn)
                            }
                        }
                    }
                }
                (frameSource as FrameClock).withFrame(onFrame)
            }
        }
    }
}

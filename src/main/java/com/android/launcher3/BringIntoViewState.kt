/*
 * Keeps a cancel flag and at most one suspended bring-into-view caller, and passes modifier
 * matching, chaining and folding on to the given functions.
 */
package com.android.launcher3

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class BringIntoViewState : ModifierElement {
  var cancelled: Boolean = false
  var continuation: Continuation<Unit>? = null

  override fun matches(predicate: SingleArgFunction): Boolean {
    // The predicate's result is cast to Boolean, so a non-Boolean result throws
    // ClassCastException.
    return predicate.invoke(this) as Boolean
  }

  override fun then(other: ModifierChain): ModifierChain {
    return ModifierChaining.combine(this, other)
  }

  override fun apply(initial: Any?, operation: TwoArgFunction): Any? {
    return operation.invoke(initial, this)
  }

  suspend fun bringIntoView() {
    // Once cancelled, callers return at once and store no continuation.
    if (cancelled) {
      return
    }
    // Waits until resumed, then releases the caller that was waiting before this one.
    val previous = continuation
    suspendCoroutine<Unit> { continuation = it }
    previous?.resume(Unit)
  }
}

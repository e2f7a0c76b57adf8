package com.android.launcher3

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted

// Binds the block to its receiver; the first resume runs the block, a second one only passes its result on.
private fun <R, T> InvokeSuspendWrapper(
    block: suspend R.() -> T, receiver: R, completion: Continuation<T>
): Continuation<Unit> = block.createCoroutineUnintercepted(receiver, completion)

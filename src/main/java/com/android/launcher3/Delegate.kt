package com.android.launcher3

/**
 * Owner of a suspend call with no arguments; SuspendLambdaDelegate re-enters it on resume.
 * From Java it is `Object invoke(Continuation continuation)`.
 */
interface Delegate {
    suspend fun invoke(): Any?
}

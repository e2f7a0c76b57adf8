/*
 * Wraps the factory callback in a new SubscribeHolder and subscribes it to the subject.
 */
package com.android.launcher3

class SubscribeTask(
    private val factory: Callback
) : suspend (Subject) -> Unit {

    override suspend fun invoke(subject: Subject) {
        val holder = SubscribeHolder(factory, null)
        subscribe(subject, holder)
    }
}

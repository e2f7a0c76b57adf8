/*
 * Produces package-state values. It first sends a value computed by one DispatchTask. It then
 * registers a receiver for package added, removed and changed broadcasts. The producer stays open
 * until it is closed, and at that point a second DispatchTask built around the receiver runs.
 */
package com.android.launcher3

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/** The package-state flow's producer scope. */
typealias PackageEventScope = ProducerScope<Any?>

suspend fun PackageEventScope.PackageChangeReceiverCoroutine(context: Context, caller: Preference<*>) {
    val dispatch = DispatchTask(context, 16, caller)

    val packageFilter = IntentFilter().apply {
        addAction(Intent.ACTION_PACKAGE_ADDED)
        addAction(Intent.ACTION_PACKAGE_REMOVED)
        addAction(Intent.ACTION_PACKAGE_CHANGED)
        // Package broadcasts carry a package: data URI, so a filter without this scheme would
        // match none of them.
        addDataScheme("package")
    }

    val receiver = PackageRemovedReceiver(this, dispatch)
    // The initial value goes out before the receiver is registered.
    PackageObserverRegistry.sendValue(this, dispatch.invoke())
    context.registerReceiver(receiver, packageFilter)

    val dispatchTask = DispatchTask(context, 17, receiver)
    // Suspends until the channel is closed or the scope cancelled, then runs the block.
    awaitClose { dispatchTask.invoke() }
}

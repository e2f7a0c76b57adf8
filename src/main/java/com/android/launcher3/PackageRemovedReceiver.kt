package com.android.launcher3

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Registered by PackageChangeReceiverCoroutine for package added/removed/changed broadcasts: each one
 * checks the companion packages again (the DispatchTask it was given) and sends the result into the flow.
 */
class PackageRemovedReceiver(private val scope: PackageEventScope, private val dispatch: DispatchTask) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        PackageObserverRegistry.sendValue(scope, dispatch.invoke())
    }
}

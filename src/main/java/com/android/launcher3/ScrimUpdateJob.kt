package com.android.launcher3

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import projekt.launcher.views.CustomScrimView

/**
 * While the scrim is attached (the scope lives from attach to detach), a new wallpaper rebuilds
 * the blurred drawables that the scrim draws from it.
 */
@Suppress("DEPRECATION")
fun launchScrimUpdate(scope: CoroutineScope, view: CustomScrimView): Job = scope.launch {
    callbackFlow {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                trySend(Unit)
            }
        }
        view.context.registerReceiver(receiver, IntentFilter(Intent.ACTION_WALLPAPER_CHANGED))
        awaitClose { view.context.unregisterReceiver(receiver) }
    }.collect { view.refreshScrim() }
}

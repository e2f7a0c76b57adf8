package com.android.launcher3

import android.os.IBinder
import android.os.RemoteException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull
import projekt.launcher.providers.LauncherKeyService

class LauncherKeyCoroutine(
    val binder: IBinder?,
    val service: LauncherKeyService
) : suspend (CoroutineScope) -> Unit {

    // LauncherKeyService creates it as kotlinc's block: (binder, service, continuation).
    constructor(binder: IBinder?, service: LauncherKeyService, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(binder, service)

    override suspend fun invoke(scope: CoroutineScope) {

            // Use the local interface when available, otherwise talk to the binder through a proxy
            val p = binder?.queryLocalInterface("projekt.launcher.launcherkey.ILauncherKeyInterface") as? LauncherKeyInterface
                ?: binder?.let { LauncherKeyProxy().apply { this.binder = it } }

            if (p != null) {

                try {
                    // Waits at most 10 seconds (10000 ms); on timeout withTimeoutOrNull returns
                    // null instead of throwing, so a slow key service cannot hang this coroutine.
                    val code: Int? = withTimeoutOrNull(10000L, SuspendInvoke(p, null) as suspend CoroutineScope.() -> Int)
                    // -1 when the key service gave no answer in time
                    val iIntValue: Int = code ?: -1
                    LauncherHelper.getApp().iconSizeLazy.value = iIntValue
                } catch (e: RemoteException) {
                    // The remote side went away; fall through and stop the service
                }
            }

        // Reached whether or not the key status was set.
        LauncherHelper.resetPreferencesAfterUpdate()

        // Runs on every path, including a null binder or a RemoteException, so the service is
        // always stopped once this finishes.
        service.stopSelf()
    }


}

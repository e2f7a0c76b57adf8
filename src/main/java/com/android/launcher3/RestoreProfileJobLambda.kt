package com.android.launcher3

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Written: the suspend block PreferenceActions (kind 9) launches as
 * `new RestoreProfileJob(backupCallback, context, null)`, kotlinc's class for
 * `{ restoreProfile(backupCallback, context) }` (RestoreProfileJob.kt's function, run in the
 * launched scope); the null is the continuation kotlinc's constructor takes.
 */
class RestoreProfileJob(private val stateHolder: BackupCallback, private val context: Context) :
    suspend (CoroutineScope) -> Unit {

    constructor(stateHolder: BackupCallback, context: Context, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(stateHolder, context)

    override suspend fun invoke(scope: CoroutineScope) {
        scope.restoreProfile(stateHolder, context)
    }
}

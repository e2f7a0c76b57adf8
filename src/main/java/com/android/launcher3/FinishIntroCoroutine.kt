/*
 * Marks first start done, waits one second, then finishes the intro activity and the activities
 * below it that share its affinity.
 */
package com.android.launcher3

import kotlinx.coroutines.delay
import projekt.launcher.App
import projekt.launcher.activities.IntroActivity

suspend inline fun finishIntro(introActivity: IntroActivity) {
    val set = App.pendingPackages
    LauncherHelper.getLauncherPreferences2().markFirstStartDone()
    delay(1000L)
    introActivity.finishAffinity()
}

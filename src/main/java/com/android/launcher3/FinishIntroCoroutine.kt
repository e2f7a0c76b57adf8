package com.android.launcher3

import projekt.launcher.App
import projekt.launcher.activities.IntroActivity

suspend inline fun finishIntro(introActivity: IntroActivity) {
    val set = App.pendingPackages
    AppDatabase2.getSettingsRepository().getPrefsHolder()
    // Waits one second before finishing, and cancellation here skips finishAffinity.
    delay(1000L)
    introActivity.finishAffinity()
}

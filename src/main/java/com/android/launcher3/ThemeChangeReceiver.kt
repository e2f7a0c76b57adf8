package com.android.launcher3

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Works out the theme colours again when the wallpaper or the configuration changes (the
 * holder's receiver). This was LauncherBroadcastReceiver's kind 9 (R8 had merged it there).
 */
class ThemeChangeReceiver(private val iconHolder: ThemedIconHolder) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        GlobalScope.launch(Dispatchers.Main) { StateDiffCoroutine(iconHolder, false).invoke(this) }
    }
}

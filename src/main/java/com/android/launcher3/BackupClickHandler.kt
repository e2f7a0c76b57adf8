package com.android.launcher3

/**
 * A restore option's checkbox (BackupOptionsContent): [kind] 0 is the wallpaper, 1 the settings
 * (with their database and fonts), 2 the icons; the new checked value goes into the restore state
 * that restoreProfile applies.
 */
class BackupClickHandler(private val callback: BackupCallback, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        val state = callback.state.value
        callback.state.value = when (kind) {
            0 -> state.copy(useWallpaper = checked)
            1 -> state.copy(restorePrefs = checked)
            else -> state.copy(iconsEnabled = checked)
        }
    }
}

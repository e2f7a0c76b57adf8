package com.android.launcher3

import android.app.WallpaperManager
import android.content.res.Resources
import android.os.Build
import android.os.Handler
import android.os.Looper
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import projekt.launcher.App

class ThemedIconHolder(app: App) {

    companion object {
        @JvmStatic
        var instance: ThemedIconHolder? = null

        // The system's own colours (Android 12 and above) instead of the wallpaper's.
        var isEnabled = true

        // The wallpaper colour picker: a suspend (List<Int>?) -> Int? block, by default the first
        // colour (ThemeStateHolder.initPaletteCompat sets a ThemeDispatcher).
        var dispatcher: Function2<Any?, Any?, Any?> = firstColorPicker()

        @Suppress("UNCHECKED_CAST")
        private fun firstColorPicker(): Function2<Any?, Any?, Any?> {
            val pick: suspend (Any?) -> Any? = { colors -> (colors as List<*>?)?.firstOrNull() }
            return pick as Function2<Any?, Any?, Any?>
        }

        var flag = false

        // The system colours stand in for the wallpaper's only from Android 12 on.
        @JvmStatic
        fun useSystemColors(): Boolean = isEnabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S

        // Loads the colour list off the main thread and hands it to the dispatcher.
        @JvmStatic
        suspend fun loadIcons(holder: ThemedIconHolder): Int? {
            val job = withContext(Dispatchers.IO) { holder.wallpaperColors() }
            // A null result from the IO block skips the picker, and loadIcons then returns null.
            return job?.let {
                val picker = dispatcher
                suspendCoroutineUninterceptedOrReturn<Any?> { c -> picker.invoke(it, c) } as Int?
            }
        }

        @JvmStatic
        fun getPrimaryColorIcon(holder: ThemedIconHolder): CurveBase =
            holder.getIconForResource(
                holder.theme.obtainStyledAttributes(intArrayOf(android.R.attr.colorPrimary)).run {
                    // Index 0 is the single colorPrimary attribute requested; the default 0 is
                    // passed on when the theme does not define it.
                    getColor(0, 0).also {
                        // The TypedArray is recycled only after the colour has been read, since its
                        // values are gone once recycled.
                        recycle()
                    }
                }
            )
    }

    private val app = app
    // The colours last worked out (StateDiffCoroutine stores and compares them).
    var overrideIcon: CurveBase? = null
    lateinit var theme: Resources.Theme
    var isDarkTheme: Boolean? = null

    val target = ThemeChangeReceiver(this)
    val lazyPrimaryIcon = lazy { WallpaperManager.getInstance(app) }

    val mainHandler = Handler(Looper.getMainLooper())

    // Told when the wallpaper colours change (Android 8.1 and above).
    val lazyColorsListener = lazy {
        WallpaperManager.OnColorsChangedListener { _, _ ->
            GlobalScope.launch(Dispatchers.IO) { StateDiffCoroutine(this@ThemedIconHolder, false).invoke(this) }
        }
    }

    // Told each time the colours change (ThemeChangeListener).
    val listeners = arrayListOf<ThemeChangeListener>()

    val lazyDefaultIcon = lazy { getPrimaryColorIcon(this) }

    /**
     * overrideIcon, when set, wins over the lazily built default.
     */
    fun getIcon(): CurveBase = overrideIcon ?: lazyDefaultIcon.value

    fun updateTheme(app: App) {
        val isDarkProcessMode = (ThemeStateHolder.isDarkTheme(app))
        val appTheme = app.getTheme()
        theme = appTheme
        // Reload in the background when the dark mode state has changed.
        isDarkTheme?.let { isDark ->
            if (isDark != isDarkProcessMode) {
                // Launch only on a real change; the first call leaves isDarkTheme null, so nothing
                // reloads until a previous value exists.
                GlobalScope.launch(Dispatchers.IO, block = StateDiffCoroutine(this, true))
            }
        }
        // The mode is read again here instead of reusing isDarkProcessMode, so a second call to
        // isDarkTheme is made.
        isDarkTheme = (ThemeStateHolder.isDarkTheme(app))
    }

    /** The wallpaper's colours, most prominent first (null when they can't be read). */
    fun wallpaperColors(): List<Int>? {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1) return null
        val colors = lazyPrimaryIcon.value.getWallpaperColors(WallpaperManager.FLAG_SYSTEM) ?: return null
        return listOfNotNull(colors.primaryColor, colors.secondaryColor, colors.tertiaryColor).map { it.toArgb() }
    }

    /**
     * With the system colours in use, the seed colour is ignored.
     */
    fun getIconForResource(color: Int): CurveBase =
        if (useSystemColors()) PaletteTones.fromSystem(app) else PaletteTones.fromSeed(color)
}

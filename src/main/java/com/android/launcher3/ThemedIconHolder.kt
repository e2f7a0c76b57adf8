package com.android.launcher3

import android.app.WallpaperManager
import android.content.res.Resources
import android.os.Build
import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import projekt.launcher.App

class ThemedIconHolder(app: App) {

    companion object {
        @JvmStatic
        var instance: ThemedIconHolder? = null

        var enabled = true
        var dispatcher: Function2<Any?, Any?, Any?> = DefaultIndexedNode(2, null)

        var flag = false

        // Loads the colour list off the main thread and hands it to the dispatcher.
        @JvmStatic
        suspend fun loadIcons(holder: ThemedIconHolder): Any? {
            val job = withContext(Dispatchers.IO, ColorLoadingBlock(holder, null))
            // A null result from the IO block skips combine, and loadIcons then returns null.
            return (job as List<*>?)?.let {
                @Suppress("UNCHECKED_CAST")
                (dispatcher as suspend (Any?) -> Any?)
                    .invoke(it)
            }
        }

        @JvmStatic
        @JvmName("getPrimaryColorIcon")
        fun primaryColorIcon(holder: ThemedIconHolder): PaletteTones =
            holder.getIconForResource(
                holder.theme.obtainStyledAttributes(intArrayOf(android.R.attr.colorPrimary)).run {
                    // Index 0 is the single colorPrimary attribute requested; the default 0 is
                    // passed on when the theme does not define it.
                    // getColor, not the first commit's getResourceId: the other caller (StateDiffCoroutine) passes a colour (themeColorSeed or a wallpaper colour); no first-commit file resolves an id.
                    getColor(0, 0).also {
                        // The TypedArray is recycled only after the colour has been read, since its
                        // values are gone once recycled.
                        recycle()
                    }
                }
            )
    }

    var overrideIcon: PaletteTones? = null
    lateinit var theme: Resources.Theme
    var isDarkTheme: Boolean? = null

    val lazyAppPalette = lazy(ServiceLookupAction(app, 1))
    val target = LauncherBroadcastReceiver(9, this)
    val lazyPrimaryIcon = lazy(ProviderLambda(this, 0))

    val mainHandler = Handler(Looper.getMainLooper())

    val appIconHolder = ServiceLookupAction(app, 0)

    val pending = arrayListOf<ThemeChangeListener>()

    val lazyDefaultIcon = lazy(ProviderLambda(this, 1))

    /**
     * overrideIcon, when set, wins over the lazily built default.
     */
    fun getIcon(): PaletteTones = overrideIcon ?: (lazyDefaultIcon.value as PaletteTones)

    fun updateTheme(app: App) {
        val isDarkProcessMode = (ThemeStateHolder.isDarkTheme(app))
        val appTheme = app.getTheme()
        theme = appTheme
        // Reload in the background when the dark mode state has changed.
        isDarkTheme?.let { isDark ->
            if (isDark != isDarkProcessMode) {
                // Launch only on a real change; the first call leaves isDarkTheme null, so nothing
                // reloads until a previous value exists.
                GlobalScope.launch(Dispatchers.IO, block = StateDiffCoroutine(this, true, null))
            }
        }
        // The mode is read again here instead of reusing isDarkProcessMode, so a second call to
        // ThemeUtils.isDarkTheme is made.
        isDarkTheme = (ThemeStateHolder.isDarkTheme(app))
    }

    /** The wallpaper's colours, most prominent first (null when they can't be read). */
    fun wallpaperColors(): List<Int>? {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1) return null
        val colors = (lazyAppPalette.value as WallpaperManager).getWallpaperColors(WallpaperManager.FLAG_SYSTEM) ?: return null
        return listOfNotNull(colors.primaryColor, colors.secondaryColor, colors.tertiaryColor).map { it.toArgb() }
    }

    /**
     * With the app palette enabled, resourceId is ignored.
     */
    fun getIconForResource(resourceId: Int): PaletteTones = PaletteSettings.isAppPaletteEnabled()
            .let {
                if (it) {
                    appIconHolder.invoke() as PaletteTones
                } else {
                    MergedTones(
                        DecayCurves(),
                        ResourceTones(resourceId)
                    )
                }
            }
}

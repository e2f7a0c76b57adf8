package com.android.launcher3

import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import projekt.launcher.App

class ThemedIconHolder(app: App) {

    companion object {
        var instance: ThemedIconHolder? = null

        var enabled = true
        var dispatcher: AbstractIndexedNode = DefaultIndexedNode(2, null)

        var flag = false

        // Loads the colour list off the main thread and hands it to the dispatcher.
        @JvmStatic
        suspend fun loadIcons(holder: ThemedIconHolder): Any? {
            val job = withContext(Dispatchers.IO, ColorLoadingBlock(holder, null))
            // A null result from the IO block skips combine, and loadIcons then returns null.
            return (job as List<*>?)?.let {
                (dispatcher as IndexedNode)
                    .combine(it)
            }
        }

        @JvmStatic
        fun primaryColorIcon(holder: ThemedIconHolder): PaletteTones =
            holder.getIconForResource(
                holder.theme.obtainStyledAttributes(intArrayOf(android.R.attr.colorPrimary)).run {
                    // Index 0 is the single colorPrimary attribute requested; the default 0 is
                    // passed on when the theme does not define it.
                    getResourceId(0, 0).also {
                        // The TypedArray is recycled only after the id has been read, since its
                        // values are gone once recycled.
                        recycle()
                    }
                }
            )
    }

    var overrideIcon: PaletteTones? = null
    lateinit var theme: Resources.Theme
    var isDarkTheme: Boolean? = null

    val lazyAppPalette = lazy(AppPaletteProvider(app, 1))
    val target = ThemeChangeReceiver(this)
    val lazyPrimaryIcon = lazy(HolderIconProvider(this, 0))

    val mainHandler = Handler(Looper.getMainLooper())

    val appIconHolder = AppPaletteProvider(app, 0)

    val pending = arrayListOf<PackageUserKey>()

    val lazyDefaultIcon = lazy(HolderIconProvider(this, 1))

    /**
     * overrideIcon, when set, wins over the lazily built default.
     */
    fun getIcon(): PaletteTones = overrideIcon ?: (lazyDefaultIcon.value as PaletteTones)

    fun updateTheme(app: App) {
        val isDarkProcessMode = (ThemeUtils.isDarkTheme(app))
        val appTheme = app.getTheme()
        theme = appTheme
        // Reload in the background when the dark mode state has changed.
        isDarkTheme?.let { isDark ->
            if (isDark != isDarkProcessMode) {
                // Launch only on a real change; the first call leaves isDarkTheme null, so nothing
                // reloads until a previous value exists.
                GlobalScope.launch(Dispatchers.IO, block = ThemeChangeTask(this, true, null))
            }
        }
        // The mode is read again here instead of reusing isDarkProcessMode, so a second call to
        // ThemeUtils.isDarkTheme is made.
        isDarkTheme = (ThemeUtils.isDarkTheme(app))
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
                        DefaultTones(),
                        ResourceTones(resourceId)
                    )
                }
            }
}

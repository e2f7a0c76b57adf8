@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package com.android.launcher3

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.fromToken
import androidx.compose.material3.surfaceColorAtElevation
import androidx.compose.material3.tokens.ColorSchemeKeyTokens
import androidx.compose.material3.tokens.TopAppBarSmallCenteredTokens
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/*
 * The pieces that the first commit's ComposeFunctions.LauncherTopAppBar (the settings pages' centred top bar) calls
 * and that stand nowhere else: its names for Material3's own API (TopAppBarDefaults.centerAlignedTopAppBarColors
 * inlined by R8: the colour scheme local, the small centred bar's tokens, the scheme's cached default colours;
 * CenterAlignedTopAppBar), Compose's Color in its Java view (the packed Long) and its two lambdas. Composables go
 * through ComposeCalls (the Kotlin here is compiled without the Compose plugin).
 */

/** The navigation icon slot (kind 2; no other kind is created): draws the icon it wraps. (Inferred: no file shows a body.) */
class NavIconLambda(private val kind: Int, private val icon: Function2<Composer, Int, Any?>) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            icon.invoke(composer, 0)
        }
    }
}

/**
 * The actions' default when none are passed: an empty RowScope content (Material3's own default), a ComposableLambda
 * as DispatchingFunction2 kind 1 casts it. (Inferred; its key shows in no file, so 0.)
 */
object EmptyActions {
    @JvmField
    val INSTANCE: ComposableLambda = composableLambdaInstance(0, false) { _: Any?, _: Any?, _: Any? -> }
}

/** Compose's Color in its Java view (the packed Long value): Color.Companion, Color.Unspecified, alpha and copy. */
object ColorValue {
    /** Unread by its only caller (inferred: the Color.Companion receiver of the inlined Color.Unspecified). */
    @JvmField val UNSPECIFIED_ID: Any = Color.Companion

    @JvmField val UNSPECIFIED: Long = Color.Unspecified.value.toLong()

    @JvmStatic fun alphaOf(color: Long): Float = Color(color.toULong()).alpha

    /** Color.copy in its $default form: bits 1, 2, 4 and 8 of defaults keep the colour's alpha, red, green, blue. */
    @JvmStatic
    fun copy(color: Long, alpha: Float, red: Float, green: Float, blue: Float, defaults: Int): Long {
        val c = Color(color.toULong())
        return c.copy(
            if ((defaults and 1) != 0) c.alpha else alpha, if ((defaults and 2) != 0) c.red else red,
            if ((defaults and 4) != 0) c.green else green, if ((defaults and 8) != 0) c.blue else blue
        ).value.toLong()
    }
}

/** MaterialTheme.colorScheme's pieces: its CompositionLocal (LocalColorScheme) and colours read from a scheme. */
object ColorSchemes {
    @JvmField val LOCAL_SCHEME: CompositionLocal<ColorScheme> = LocalColorScheme

    /**
     * The scheme's surface at a tonal elevation of elevation dp (ColorScheme.surfaceColorAtElevation): 0 is the surface
     * itself. (Inferred from the Int and the caller's names surface/scrolledSurface; 3 dp is Material's level 2.)
     */
    @JvmStatic
    fun colorFor(scheme: ColorScheme, elevation: Int): Long = scheme.surfaceColorAtElevation(elevation.dp).value.toLong()

    /** ColorScheme.fromToken for a token as R8 unboxed it: ordinal + 1 (35 is Surface). */
    @JvmStatic
    fun tokenColor(scheme: ColorScheme, token: Int): Long =
        scheme.fromToken(ColorSchemeKeyTokens.values()[token - 1]).value.toLong()
}

/** Unread by its only caller (inferred: TopAppBarDefaults.TopAppBarExpandedHeight, which the bar takes by default). */
object TopBarDefaults {
    @JvmField val HEIGHT: Float = TopAppBarDefaults.TopAppBarExpandedHeight.value
}

/** The small centred top bar's colour tokens (TopAppBarSmallCenteredTokens), as R8 unboxed them: ordinal + 1. */
object TopBarTokens {
    /** Unread by its only caller, whose line has its value (35, Surface) folded in. */
    @JvmField val CONTAINER_TOKEN: Int = token(TopAppBarSmallCenteredTokens.ContainerColor)

    @JvmStatic fun scrolledContainerToken(): Int = token(TopAppBarSmallCenteredTokens.OnScrollContainerColor)
    @JvmStatic fun navigationIconToken(): Int = token(TopAppBarSmallCenteredTokens.LeadingIconColor)
    @JvmStatic fun titleToken(): Int = token(TopAppBarSmallCenteredTokens.HeadlineColor)
    @JvmStatic fun actionIconToken(): Int = token(TopAppBarSmallCenteredTokens.TrailingIconColor)

    private fun token(token: ColorSchemeKeyTokens): Int = token.ordinal + 1
}

/** Material3's TopAppBarColors as LauncherTopAppBar reads it, colours as packed Longs; material() is the library's own. */
class TopBarColors(
    @JvmField val containerColor: Long,
    @JvmField val scrolledContainerColor: Long,
    @JvmField val navigationIconColor: Long,
    @JvmField val titleColor: Long,
    @JvmField val actionIconColor: Long
) {
    fun material(): TopAppBarColors = TopAppBarColors(
        Color(containerColor.toULong()), Color(scrolledContainerColor.toULong()), Color(navigationIconColor.toULong()),
        Color(titleColor.toULong()), Color(actionIconColor.toULong())
    )
}

/** The scheme's cache of the centred top bar's default colours (defaultCenterAlignedTopAppBarColorsCached). */
fun ColorScheme.getCachedTopBarColors(): TopBarColors? = defaultCenterAlignedTopAppBarColorsCached?.let {
    TopBarColors(
        it.containerColor.value.toLong(), it.scrolledContainerColor.value.toLong(),
        it.navigationIconContentColor.value.toLong(), it.titleContentColor.value.toLong(),
        it.actionIconContentColor.value.toLong()
    )
}

fun ColorScheme.setCachedTopBarColors(colors: TopBarColors) {
    defaultCenterAlignedTopAppBarColorsCached = colors.material()
}

/**
 * Material3's CenterAlignedTopAppBar. The expanded height takes its default (mask 16: the caller passes 0.0f); the
 * scroll behaviour is null, LauncherTopAppBar's fifth parameter that R8 dropped (its caller defaults it: 18).
 */
object AppBars {
    @JvmStatic
    fun topAppBar(
        title: Any?, modifier: Modifier, navigationIcon: Any?, actions: Any?, expandedHeight: Float,
        windowInsets: WindowInsets, colors: TopBarColors, composer: Composer, changed: Int
    ) {
        ComposeCalls.call(
            Class.forName("androidx.compose.material3.AppBarKt"), "CenterAlignedTopAppBar-GHTll3U", title, modifier,
            navigationIcon, actions, expandedHeight, windowInsets, colors.material(), null, composer, changed, 16
        )
    }
}

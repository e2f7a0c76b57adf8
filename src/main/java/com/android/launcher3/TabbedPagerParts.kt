@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.android.launcher3

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.Updater
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.runtime.internal.ComposableLambda
import java.util.WeakHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/*
 * The pieces that the first commit's ComposeFunctions.TabbedPager (the action chooser's tabbed pager) calls
 * and that stand nowhere else: its names for Compose's own API (the composer's slot calls, rememberPagerState's
 * inlined state, the column, the tab row, the insets), pointed here at the real calls. Composables go through
 * ComposeCalls (the Kotlin here is compiled without the Compose plugin).
 */

/** The composer's calls under TabbedPager's names: the same members of Compose's Composer. */
object TabbedPagerParts {
    @JvmStatic fun Composer.isSkipping(): Boolean = skipping
    @JvmStatic fun Composer.nextSlot(): Any? = rememberedValue()
    @JvmStatic fun Composer.updateSlot(value: Any?) = updateRememberedValue(value)
    @JvmStatic fun Composer.changedInt(value: Int): Boolean = changed(value)
    @JvmStatic fun Composer.changedFloat(value: Float): Boolean = changed(value)
    @JvmStatic fun Composer.currentLocalMap(): CompositionLocalMap = currentCompositionLocalMap

    /** Closes a node (true, after startReusableNode) or a replace group (false). */
    @JvmStatic fun Composer.end(node: Boolean) = if (node) endNode() else endReplaceGroup()

    /**
     * A composable lambda as the pager's page content (Function4 of Any?): a plain cast would check the
     * lambda's arity, which Compose's lambdas (every arity at once) fail.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun pageContentOf(content: Any?): Function4<Any?, Any?, Any?, Any?, Any?> = unchecked(content)

    @Suppress("UNCHECKED_CAST")
    private fun <T> unchecked(value: Any?): T = value as T

    /** Compose's Updater.set: applies value to the node being emitted through setter. */
    @JvmStatic fun setNodeValue(composer: Composer, setter: Function2<Any?, Any?, Any?>, value: Any?) {
        ComposeCalls.call(Updater::class.java, "set-impl", composer, value, setter)
    }
}

/** The composer's empty slot marker (Composer.Empty). */
object SlotDefaults {
    @JvmField val EMPTY: Any = Composer.Empty
}

/**
 * rememberCoroutineScope's remembered holder (the library's CompositionScopedCoroutineScopeCanceller): the
 * scope is cancelled when the holder leaves the composition.
 */
class ScopeHolder(@JvmField val scope: CoroutineScope) : RememberObserver {
    override fun onRemembered() {}
    override fun onForgotten() = scope.cancel()
    override fun onAbandoned() = scope.cancel()
}

/** The pager's page count: the size of the list (TabbedPager's pages, kind 17). */
class ListSizeLambda(private val kind: Int, private val list: List<*>) : () -> Int {
    override fun invoke(): Int = list.size
}

/** Unread by its only caller (TabbedPager); what it held shows nowhere (inferred: the pager's snap threshold). */
object PagerDefaults {
    const val SNAP_THRESHOLD = 0.5f
}

/**
 * rememberPagerState's state (the library's DefaultPagerState, internal to foundation): the page count is
 * read from pageCountState, which TabbedPager writes on every composition; SAVER keeps the page.
 */
class PagerStateRef(currentPage: Int, currentPageOffsetFraction: Float, updatedPageCount: () -> Int) :
    PagerState(currentPage, currentPageOffsetFraction) {
    @JvmField val pageCountState = androidx.compose.runtime.mutableStateOf(updatedPageCount)

    override val pageCount: Int
        get() = pageCountState.value.invoke()

    companion object {
        @JvmField
        val SAVER: Saver<PagerStateRef, *> = listSaver(
            save = { listOf(it.currentPage, it.currentPageOffsetFraction.coerceIn(-0.5f, 0.5f), it.pageCount) },
            restore = { PagerStateRef(it[0] as Int, it[1] as Float) { it[2] as Int } }
        )
    }
}

/** rememberPagerState's initial state. */
class PagerStateFactory(private val page: Int, private val offset: Float, private val pageCount: () -> Int) : () -> Any? {
    override fun invoke(): Any? = PagerStateRef(page, offset, pageCount)
}

/** Compose's Alignment values under TabbedPager's names. */
object LayoutAnchors {
    @JvmField val START: Alignment.Horizontal = Alignment.Start
    @JvmField val CENTER_VERTICALLY: Alignment.Vertical = Alignment.CenterVertically
}

/** Unread by its only caller (inferred: WindowInsetsHolder's map of views, internal to foundation). */
object InsetsHolder {
    @JvmField val VIEW_MAP = WeakHashMap<Any, Any>()
}

/** WindowInsetsSides under TabbedPager's name. */
object InsetSides {
    val HORIZONTAL = WindowInsetsSides.Horizontal
}

/** insets.only(sides): the insets limited to sides. */
fun LimitedInsets(insets: WindowInsets, sides: WindowInsetsSides): WindowInsets = insets.only(sides)

/** The window-insets padding element; the first argument (9) shows nothing read. */
fun InsetsPaddingElement(kind: Int, insets: WindowInsets): Modifier = Modifier.windowInsetsPadding(insets)

/** The empty modifier (Modifier's companion). */
object EmptyModifier {
    @JvmField val INSTANCE: Modifier = Modifier
}

/** A column child's weight (ColumnScope.weight). */
fun LayoutWeightElement(weight: Float, fill: Boolean): Modifier = ColumnPolicies.weight(weight, fill)

/** Unread by its only caller (inferred: the tab row's default indicator); what it held shows nowhere. */
object TabDefaults {
    @JvmField val INDICATOR: Any? = null
}

/** Material3's TabRow: colours, indicator and divider take their defaults (0L/null, mask 0x3c). */
object Tabs {
    @JvmStatic
    fun tabRow(selected: Int, modifier: Modifier, containerColor: Long, contentColor: Long, indicator: Any?, divider: Any?,
               tabs: Any?, composer: Composer, changed: Int) {
        ComposeCalls.call(Class.forName("androidx.compose.material3.TabRowKt"), "TabRow-pAZo6Ak", selected, modifier, containerColor, contentColor, indicator,
            divider, tabs, composer, changed, 0x3c)
    }
}

/**
 * TabbedPager's tabs (kind 3 of the first commit's ScreenContentLambda: the pages, the pager state, the
 * scope): one tab per page, its title the page's text; a tap scrolls the pager to that page.
 */
class ScreenContentLambda(private val pages: List<*>, private val pagerState: PagerStateRef,
                          private val scope: CoroutineScope) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        pages.forEachIndexed { index, page ->
            val text: (Composer, Int) -> Unit = { c, _ ->
                ComposeCalls.call(Class.forName("androidx.compose.material3.TextKt"), "Text--4IGK_g", page.toString(), null, 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 0x1fffe)
            }
            val onClick: () -> Unit = { scope.launch { pagerState.animateScrollToPage(index) } }
            // Defaults (mask 0x1ec): modifier, enabled, icon, both content colours, interactions.
            ComposeCalls.call(Class.forName("androidx.compose.material3.TabKt"), "Tab-wqdebIU", pagerState.currentPage == index, onClick, null, false, text, null,
                0L, 0L, null, composer, 0, 0x1ec)
        }
    }
}

/** TabbedPager's restart (kind 6 of the first commit's ScreenRestarter). */
class ScreenRestarter(private val pages: List<*>, private val pageContent: ComposableLambda, private val flags: Int,
                      private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        ComposeFunctions.TabbedPager(pages, pageContent, composer, updateChangedFlags(flags or 1))
    }
}

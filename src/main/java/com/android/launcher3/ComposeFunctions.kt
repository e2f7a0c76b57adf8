/*
 * Builds launcher Compose screens: three permission dialogs that feed one shared alert dialog, a
 * tab row stacked above a horizontal pager, and a top app bar with resolved colors, plus an
 * abstract base with selection and count hooks. Each composable opens a restart group with a fixed
 * key and turns the caller's changed flags into dirty bits, three bits per parameter. When every
 * checked parameter reads as unchanged and the composer is skipping, it jumps to the group end;
 * otherwise it emits its children. It then closes the group and, if a scope comes back, registers
 * a restarter holding the same arguments so that recomposition can call it again.
 */
package com.android.launcher3

import android.content.Context
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.view.ActionMode
import android.widget.TextView

import androidx.compose.ui.platform.LocalContext
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as ComposeContext
import androidx.compose.runtime.internal.ComposableLambda as ComposableContent
import androidx.compose.runtime.internal.ComposableLambda as ActionsContent
import androidx.compose.material3.ColorScheme as ColorSchemeRef
import androidx.compose.ui.Modifier
import androidx.compose.ui.Modifier as ModifierChain
import androidx.compose.foundation.layout.fillMaxSize
import com.android.launcher3.TabbedPagerParts.setNodeValue
import com.android.launcher3.TabbedPagerParts.isSkipping
import com.android.launcher3.TabbedPagerParts.nextSlot
import com.android.launcher3.TabbedPagerParts.updateSlot
import com.android.launcher3.TabbedPagerParts.changedInt
import com.android.launcher3.TabbedPagerParts.changedFloat
import com.android.launcher3.TabbedPagerParts.currentLocalMap
import com.android.launcher3.TabbedPagerParts.end
import com.android.launcher3.TabbedPagerParts.pageContentOf

import java.lang.reflect.InvocationTargetException
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.CancellationException

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import projekt.launcher.R

/** LauncherTopAppBar's navigation icon: a composable (Composer, changed) function, as DispatchingFunction2 kind 1 casts it. */
private typealias ContinuationState = Function2<ComposeContext, Int, Any?>

/**
 * Subclasses must supply the selection index and item count handlers; the other hooks default to
 * doing nothing or to false.
 */
abstract class ComposeFunctions {
    abstract fun setSelectedIndex(index: Int)

    abstract fun setItemCount(count: Int)

    // No-op by default, so subclasses that ignore enabled state need not override it.
    open fun setEnabledState(enabled: Boolean) {}

    open fun onVisibilityChanged(visible: Boolean) {}

    // Reports false unless overridden.
    open fun isSkippable(): Boolean {
        return false
    }

    // Reports false unless overridden, so callers see no pending work by default.
    open fun hasPendingUpdate(): Boolean {
        return false
    }

    // The @JvmStatic and @JvmField members are exposed to Java as static methods and fields of
    // ComposeFunctions.
    companion object {
        /**
         * Shared zero-length array, so it can be handed out without per-call allocation.
         */
        @JvmField
        val EMPTY_INTS = IntArray(0)

        @JvmField
        val EMPTY_OBJECTS = arrayOfNulls<Any>(0)

        /**
         * Three entries, all false at creation; the array is shared and mutable, so a write
         * through it is seen by every reader.
         */
        @JvmField
        val DEFAULT_FLAGS = BooleanArray(3)

        /**
         * Shared and mutable like the other arrays here, so callers should not write into it.
         */
        @JvmField
        val ONE_TO_SEVEN = intArrayOf(1, 2, 3, 4, 5, 6, 7)

        /**
         * Shows the location variant of the permission dialog, with its title from
         * R.string.permission_location_required and the caller's text as body.
         */
        @JvmStatic
        fun ShowLocationPermissionDialog(
            flags: Int,
            composer: Composer,
            onDismissRequest: () -> Unit,
            onConfirmed: () -> Unit,
            text: String
        ) {
            // The group key must stay the same on every composition so the composer can match this
            // call to its stored slots.
            composer.startRestartGroup(-2110665026)
            // Bits 1-2 hold text's state; when the caller leaves them at zero, composer.changed
            // decides it: 4 means different and 2 means same.
            var dirty = if ((flags and 6) == 0) {
                (if (composer.changed(text)) 4 else 2) or flags
            } else {
                flags
            }
            // Bits 4-5 track onDismissRequest by instance identity: 32 means a new instance and 16
            // the same one.
            if ((flags and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onDismissRequest)) 32 else 16)
            }
            // Bits 7-8 track onConfirmed the same way, 256 for changed and 128 for unchanged.
            if ((flags and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onConfirmed)) 256 else 128)
            }
            // Mask 0x93 reads bit 0 and the low bit of each parameter. 146 is 2+16+128, meaning
            // all three are unchanged with bit 0 clear, so the call skips only then.
            if ((dirty and 0x93) == 146 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Shifting left by 3 moves each parameter's bits up one slot, because the callee
                // takes the title first: text goes from bits 1-3 to 4-6. Mask 0x1ff0 keeps slots 1
                // to 3 and leaves the title slot zero, so the callee checks the title itself.
                PermissionRequestDialog(
                    ResourceStrings.stringResource(R.string.permission_location_required, composer),
                    text, onDismissRequest, onConfirmed, composer, (dirty shl 3) and 0x1ff0
                )
            }
            // A null scope means nothing read here can trigger recomposition, so no restarter is
            // needed.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restarter gets the caller's original flags, not dirty, so a restart works
                // out the change state again; the last argument, 4, is the tag for this dialog.
                scope.updateScope(PermissionDialogRestarter(text, onDismissRequest, onConfirmed, flags, 4))
            }
        }

        /**
         * Works like the location dialog, but uses the calendar title resource and restarter tag
         * 2.
         */
        @JvmStatic
        fun ShowCalendarPermissionDialog(
            flags: Int,
            composer: Composer,
            onDismissRequest: () -> Unit,
            onConfirmed: () -> Unit,
            text: String
        ) {
            composer.startRestartGroup(1530239623)
            var dirty = if ((flags and 6) == 0) {
                (if (composer.changed(text)) 4 else 2) or flags
            } else {
                flags
            }
            if ((flags and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onDismissRequest)) 32 else 16)
            }
            if ((flags and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onConfirmed)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                PermissionRequestDialog(
                    ResourceStrings.stringResource(R.string.permission_calendar_required, composer),
                    text, onDismissRequest, onConfirmed, composer, (dirty shl 3) and 0x1ff0
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(PermissionDialogRestarter(text, onDismissRequest, onConfirmed, flags, 2))
            }
        }

        /**
         * Works like the location dialog, but uses the storage title resource and restarter tag 3.
         */
        @JvmStatic
        fun ShowStoragePermissionDialog(
            flags: Int,
            composer: Composer,
            onDismissRequest: () -> Unit,
            onConfirmed: () -> Unit,
            text: String
        ) {
            composer.startRestartGroup(1594575080)
            var dirty = if ((flags and 6) == 0) {
                (if (composer.changed(text)) 4 else 2) or flags
            } else {
                flags
            }
            if ((flags and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onDismissRequest)) 32 else 16)
            }
            if ((flags and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onConfirmed)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                PermissionRequestDialog(
                    ResourceStrings.stringResource(R.string.permission_storage_required, composer),
                    text, onDismissRequest, onConfirmed, composer, (dirty shl 3) and 0x1ff0
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(PermissionDialogRestarter(text, onDismissRequest, onConfirmed, flags, 3))
            }
        }

        /**
         * Shared body of the three permission dialogs. It shows an alert dialog with the given
         * title and text, a confirm button wired to onConfirmed and a dismiss button wired to
         * onDismissRequest.
         */
        @JvmStatic
        fun PermissionRequestDialog(
            title: String,
            text: String,
            onDismissRequest: () -> Unit,
            onConfirmed: () -> Unit,
            composer: Composer,
            flags: Int
        ) {
            composer.startRestartGroup(-1740471984)
            var dirty = if ((flags and 6) == 0) {
                (if (composer.changed(title)) 4 else 2) or flags
            } else {
                flags
            }
            if ((flags and 0x30) == 0) {
                // Unlike the callers, which compare lambdas by instance, text is compared by
                // value.
                dirty = dirty or (if (composer.changed(text)) 32 else 16)
            }
            if ((flags and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onDismissRequest)) 256 else 128)
            }
            // onConfirmed takes the fourth slot, bits 10-11, with 2048 for changed and 1024 for
            // unchanged.
            val dirty2 = if ((flags and 0xc00) == 0) {
                dirty or (if (composer.changedInstance(onConfirmed)) 2048 else 1024)
            } else {
                dirty
            }
            // 1170 is 2+16+128+1024, meaning all four parameters are unchanged with bit 0 clear.
            if ((dirty2 and 0x493) == 1170 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The button, title and text lambdas are each wrapped with a fixed key so they
                // stay stable across recompositions. Shifting dirty2 right by 6 and masking with
                // 0xe moves onDismissRequest's bits from slot 2 into slot 0, where alertDialog
                // takes it.
                DialogComposables.alertDialog(
                    onDismissRequest,
                    LambdaFactory.composableLambda(-1910821880, ButtonContent(onConfirmed, 7), composer), null,
                    LambdaFactory.composableLambda(1060966470, ButtonContent(onDismissRequest, 8), composer), null,
                    LambdaFactory.composableLambda(-262212476, DialogTextContent(6, title), composer),
                    LambdaFactory.composableLambda(-923801949, DialogTextContent(7, text), composer), null,
                    0L, 0L, 0L, 0L, 0.0f, null, composer, ((dirty2 shr 6) and 0xe) or 0x1b0c30, 0, 16276
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // As in the callers, the original flags are kept so a restart works out change
                // state again.
                scope.updateScope(DialogRestarter(title, text, onDismissRequest, onConfirmed, flags, 6))
            }
        }


        /**
         * Lays out a full-size column with a tab row for pages over a pager. The pager renders
         * each page through pageContent, and both parts share one remembered pager state and
         * coroutine scope.
         */
        @JvmStatic
        @OptIn(androidx.compose.runtime.InternalComposeApi::class)
        fun TabbedPager(pages: List<*>, pageContent: ComposableContent, composer: ComposeContext, flags: Int) {
            composer.startRestartGroup(1368876900)
            val dirty = if ((flags and 6) == 0) {
                (if (composer.changedInstance(pages)) 4 else 2) or flags
            } else {
                flags
            }
            // Mask 0x13 reads bit 0 and the low bits of both parameters; 18 is 2+16, meaning both
            // pages and pageContent are unchanged.
            if (((if ((flags and 0x30) == 0) {
                    dirty or (if (composer.changedInstance(pageContent)) 32 else 16)
                } else {
                    dirty
                }) and 0x13) == 18 && composer.isSkipping()
            ) {
                composer.skipToGroupEnd()
            } else {
                // SlotDefaults.EMPTY marks a slot never written, so the coroutine scope is created
                // only on first composition and reused afterwards.
                var scopeSlot = composer.nextSlot()
                val empty = SlotDefaults.EMPTY
                if (scopeSlot === empty) {
                    val created = EffectHelpers.rememberScope(composer)
                    val holder = ScopeHolder(created)
                    composer.updateSlot(holder)
                    scopeSlot = holder
                }
                val coroutineScope = (scopeSlot as ScopeHolder).scope
                // The replace group isolates the page-count slot, and end(false) closes it.
                composer.startReplaceGroup(1420986938)
                val pagesChanged = composer.changedInstance(pages)
                var countSlot = composer.nextSlot()
                // The page-count lambda is rebuilt only when a different pages instance arrives,
                // so an unchanged list keeps the same lambda.
                if (pagesChanged || countSlot === empty) {
                    countSlot = ListSizeLambda(17, pages)
                    composer.updateSlot(countSlot)
                }
                val pageCount = countSlot as () -> Int
                composer.end(false)
                val threshold = PagerDefaults.SNAP_THRESHOLD
                val inputs = arrayOfNulls<Any>(0)
                val saver = PagerStateRef.SAVER
                // The state factory is replaced when pageCount changes; the initial page 0 and
                // offset 0.0f are fixed.
                val stateChanged = composer.changedInt(0) or composer.changedFloat(0.0f) or
                        composer.changed(pageCount)
                var stateSlot = composer.nextSlot()
                if (stateChanged || stateSlot === empty) {
                    stateSlot = PagerStateFactory(0, 0.0f, pageCount)
                    composer.updateSlot(stateSlot)
                }
                // rememberSaveable restores the pager state through PagerStateRef.SAVER when a
                // saved value exists, and otherwise builds it with the factory in stateSlot.
                val pagerState = MiscHelpers.rememberSaveable(
                    inputs, saver, null, stateSlot as () -> Any?, composer, 0, 4
                ) as PagerStateRef
                // Assigning on every composition makes an existing pager state follow the latest
                // count lambda.
                pagerState.pageCountState.value = pageCount
                val fillElement = Modifier.fillMaxSize()
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, LayoutAnchors.START, composer, 0)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentLocalMap()
                val materialized = LayoutUtils.materializeModifier(composer, fillElement)
                val factory = NodeSetters.constructor
                // The column node is created on first insertion and reused on later compositions;
                // the setters below then update it in place.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                setNodeValue(composer, NodeSetters.setMeasurePolicy, columnPolicy)
                setNodeValue(composer, NodeSetters.setLocalMap, localMap)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                // The composite key hash is written only for a new node or when the stored value
                // differs, which avoids redundant updates.
                if (composer.inserting || composer.nextSlot() != keyHash) {
                    ResultFormatter.configureBuilder(keyHash, composer, keyHash, setKeyHash)
                }
                setNodeValue(composer, NodeSetters.setModifier, materialized)
                val currentPage = pagerState.currentPage
                val viewMap: WeakHashMap<*, *> = InsetsHolder.VIEW_MAP
                val insets = InsetsLocals.current(composer)
                // Only the horizontal sides of the safe insets reach the tab row, so its padding
                // does not add top or bottom space.
                val tabInsets = LimitedInsets(insets.safeInsets, InsetSides.HORIZONTAL)
                val indicator = TabDefaults.INDICATOR
                // The tab row highlights pagerState.currentPage, and its tab content gets pages,
                // pagerState and the scope so that a tab can move the pager.
                Tabs.tabRow(
                    currentPage,
                    LayoutUtils.applyModifierElement(EmptyModifier.INSTANCE, InsetsPaddingElement(9, tabInsets)),
                    0L, 0L, null, null,
                    LambdaFactory.composableLambda(
                        -1181415146,
                        ScreenContentLambda(pages, pagerState, coroutineScope),
                        composer
                    ),
                    composer, 1572864
                )
                // A row or column weight must be positive.
                if (!(1.0f > 0.0)) {
                    throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                }
                // The weight of 1.0 is capped at Float.MAX_VALUE; fill is true, so the pager takes
                // all the height left under the tab row.
                val weightElement = LayoutWeightElement(LayoutUtils.coerceAtMost(1.0f, Float.MAX_VALUE), true)
                // Each page is drawn through pageContent wrapped in a stable keyed lambda, driven
                // by the same pagerState as the tabs.
                BufferedSource.pager(
                    0.0f, 0, 1572864, 3072, LayoutAnchors.CENTER_VERTICALLY,
                    pageContentOf(LambdaFactory.composableLambda(-422590132, LambdaWrapper(1, pageContent), composer)), composer,
                    pagerState, null, null, null, weightElement, null, null, null, false, false
                )
                // end(true) closes the column node opened by startReusableNode.
                composer.end(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ScreenRestarter(pages, pageContent, flags, 6))
            }
        }

        /**
         * Draws the launcher's top app bar with the given title, navigation icon and actions. It
         * uses insets from InsetsLocals and colors taken from the theme's color scheme.
         */
        @JvmStatic
        @OptIn(androidx.compose.runtime.InternalComposeApi::class)
        @Suppress("UNCHECKED_CAST")
        fun LauncherTopAppBar(
            title: ComposableContent,
            modifier: ModifierChain?,
            navigationIcon: ContinuationState,
            actions: ActionsContent?,
            composer: ComposeContext,
            flags: Int,
            defaults: Int
        ) {
            composer.startRestartGroup(488017305)
            // OR-ing 0x30 marks the modifier slot static, so the modifier is never compared.
            var dirty = (if ((flags and 6) == 0) {
                (if (composer.changedInstance(title)) 4 else 2) or flags
            } else {
                flags
            }) or 0x30
            if ((flags and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(navigationIcon)) 256 else 128)
            }
            // Bit 8 of defaults means the caller left actions at its default. The slot is then
            // marked static with 0xc00, and EmptyActions is used when composing.
            val actionsDefault = defaults and 8
            var usedActions: ActionsContent?
            if (actionsDefault != 0) {
                dirty = dirty or 0xc00
                usedActions = actions
            } else if ((flags and 0xc00) == 0) {
                usedActions = actions
                dirty = dirty or (if (composer.changedInstance(actions)) 2048 else 1024)
            } else {
                usedActions = actions
            }
            // 0x6000 marks the fifth slot static. Mask 0x2493 reads bit 0 and the low bit of five
            // slots; 9362 (0x2492) means every one reads unchanged.
            val dirty2 = dirty or 0x6000
            val usedModifier: ModifierChain?
            if ((dirty2 and 0x2493) == 9362 && composer.isSkipping()) {
                // After a skip the caller's modifier goes to the restarter unchanged.
                composer.skipToGroupEnd()
                usedModifier = modifier
            } else {
                // When composing, EmptyModifier is what reaches topAppBar and the restarter, not
                // the caller's modifier.
                val defaultModifier = EmptyModifier.INSTANCE
                if (actionsDefault != 0) {
                    usedActions = EmptyActions.INSTANCE
                }
                // navigationIcon is wrapped in a keyed composable lambda so the app bar gets a
                // stable icon slot.
                val navIcon = LambdaFactory.composableLambda(682534592, NavIconLambda(2, navigationIcon), composer)
                val viewMap: WeakHashMap<*, *> = InsetsHolder.VIEW_MAP
                val insets = InsetsLocals.current(composer)
                val height = TopBarDefaults.HEIGHT
                val schemeLocal = ColorSchemes.LOCAL_SCHEME
                // The container color is the scheme color at index 0 with its alpha scaled by
                // 0.93; for example, an opaque color ends at alpha 0.93.
                val surface = ColorSchemes.colorFor(composer.consume(schemeLocal) as ColorSchemeRef, 0)
                val container = ColorValue.copy(surface, ColorValue.alphaOf(surface) * 0.93f, 0.0f, 0.0f, 0.0f, 14)
                // The scrolled container uses scheme color 3 with the same 0.93 alpha scaling.
                val scrolledSurface = ColorSchemes.colorFor(composer.consume(schemeLocal) as ColorSchemeRef, 3)
                val scrolledContainer = ColorValue.copy(
                    scrolledSurface, ColorValue.alphaOf(scrolledSurface) * 0.93f, 0.0f, 0.0f, 0.0f, 14
                )
                val unspecifiedId = ColorValue.UNSPECIFIED_ID
                val unspecified = ColorValue.UNSPECIFIED
                val scheme = composer.consume(schemeLocal) as ColorSchemeRef
                // The default colors are built once per scheme object and cached on it, so later
                // compositions skip the token lookups.
                var defaultColors = scheme.getCachedTopBarColors()
                if (defaultColors == null) {
                    val containerToken = TopBarTokens.CONTAINER_TOKEN
                    val containerColor = ColorSchemes.tokenColor(scheme, 35)
                    val scrolledColor = ColorSchemes.tokenColor(scheme, TopBarTokens.scrolledContainerToken())
                    val navigationColor = ColorSchemes.tokenColor(scheme, TopBarTokens.navigationIconToken())
                    val titleColor = ColorSchemes.tokenColor(scheme, TopBarTokens.titleToken())
                    val actionColor = ColorSchemes.tokenColor(scheme, TopBarTokens.actionIconToken())
                    defaultColors = TopBarColors(containerColor, scrolledColor, navigationColor, titleColor, actionColor)
                    scheme.setCachedTopBarColors(defaultColors)
                }
                // 16L is the unspecified color value
                val containerColor = if (container == 16L) defaultColors.containerColor else container
                // Each slot uses its computed candidate and falls back to the cached default only
                // when that candidate equals 16L.
                val scrolledColor = if (scrolledContainer == 16L) defaultColors.scrolledContainerColor else scrolledContainer
                // The navigation, title and action slots all start from the same unspecified
                // candidate, so they resolve together.
                val navigationColor = if (unspecified != 16L) unspecified else defaultColors.navigationIconColor
                val titleColor = if (unspecified != 16L) unspecified else defaultColors.titleColor
                val actionColor = if (unspecified == 16L) defaultColors.actionIconColor else unspecified
                val colors = TopBarColors(containerColor, scrolledColor, navigationColor, titleColor, actionColor)
                // The flag expression passes title's bits in slot 0 and adds the constant 0x180
                // for the icon. It keeps the modifier and actions bits, and shifts bits 13-15 left
                // by 9 into 22-24 for the later parameter topAppBar expects there.
                AppBars.topAppBar(
                    title, defaultModifier, navIcon, usedActions, 0.0f, insets.appBarInsets, colors, composer,
                    (dirty2 and 0xe) or 0x180 or (dirty2 and 0x70) or (dirty2 and 0x1c00) or ((dirty2 shl 9) and 0x1c00000)
                )
                // Keeps the restarter in step with the modifier actually used.
                usedModifier = defaultModifier
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restarter receives the resolved actions, so after a default was applied a
                // restart reuses EmptyActions, and the original flags and defaults are kept.
                scope.updateScope(DispatchingFunction2(title, usedModifier, navigationIcon, usedActions, flags, defaults, 1) as (ComposeContext, Int) -> Unit)
            }
        }
    }
}

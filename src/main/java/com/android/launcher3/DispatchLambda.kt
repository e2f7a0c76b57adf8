/*
 * Implements one Function1 whose behaviour is chosen by an integer case index, so a single class
 * can stand in for many small callbacks: Compose lazy-list builders, settings navigation setup, a
 * preference write, a folder rename, an activity-result handler, an icon preview fill, a move
 * check, a colour-picker drag step and a permission check. Each instance is built with a receiver,
 * a case index and an extra value. Invoke casts those two captured values and its argument to the
 * types the chosen case needs. A mismatched construction therefore fails with a ClassCastException
 * only when that case runs. The instance holds no mutable state of its own, and an index with no
 * case throws IllegalArgumentException.
 */
package com.android.launcher3

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlin.Function0
import kotlin.Function1
import kotlin.Function2
import android.location.Location
import android.os.Handler
import java.util.function.Consumer
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher as LauncherInitGuard
import androidx.core.content.ContextCompat
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import kotlin.math.roundToInt
import projekt.launcher.R
import projekt.launcher.models.weather.Coordinate
import projekt.launcher.providers.DrawerFolderInfo
import projekt.launcher.views.EditBottomSheet

/**
 * Shared function object: [caseIndex] selects the behaviour, [receiver] and [extra]
 * are the values captured for that behaviour.
 */
class DispatchLambda(
    @JvmField val receiver: Any?,
    @JvmField val caseIndex: Int,
    @JvmField val extra: Any?
) : Function1<Any?, Any?> {
    /**
     * The casts are unchecked and happen inside each branch, so p1, receiver and extra must match
     * the types the selected case expects. A wrong type surfaces as a ClassCastException on the
     * first call, not at construction.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Branches that only cause side effects return Unit; cases 12 and 16 return a Boolean, and
        // case 1 returns an IntOffset.
        return when (caseIndex) {
            // Adds one lazy item per element of the receiver list. Keys come from ListItemKey, the
            // content type from ListItemLambda variant 0, and each row is drawn by
            // ComposeItemLambda variant 0 with the captured MutableState.
            0 -> {
                val scope = p1 as LazyListScope
                val ub = NoOpValueHandler(1)
                val list = receiver as ArrayList<*>
                // The key object is wrapped in a plain lambda below so items receives a function
                // from index to key.
                val key = ListItemKey(ub, list)
                val contentType = ListItemLambda(0, list)
                val content = ComposeItemLambda(list, extra as MutableState<*>, 0)
                // The item count is read from list.size at this call, so rows are added or removed
                // only when the scope lambda runs again.
                LazyItems.items(
                    scope,
                    list.size,
                    { index: Any? -> key.invoke(index) },
                    contentType,
                    composableLambdaInstance(-632812321, true, content)
                )
                Unit
            }
            // Reads both states as numbers and rounds each with roundToInt, which rounds ties
            // toward positive infinity. For example, 12.4 and -3.6 give IntOffset(12, -4), and 2.5
            // gives 3. A NaN value throws IllegalArgumentException.
            1 -> {
                IntOffset(
                    ((receiver as State<*>).value as Number).toFloat().roundToInt(),
                    ((extra as State<*>).value as Number).toFloat().roundToInt()
                )
            }
            // Forwards the captured DrawerFolderInfo first and p1 as a String second to the
            // receiver callback, and the callback's result is dropped.
            2 -> {
                (receiver as Function2<Any?, Any?, Any?>).invoke(extra as DrawerFolderInfo, p1 as String)
                Unit
            }
            3 -> {
                // The divider position is taken from the receiver state list but applied to
                // newList, so newList must hold at least lastIndex elements or subList throws
                // IndexOutOfBoundsException.
                val newList = p1 as List<*>
                val items = receiver as SnapshotStateList<*>
                // The last header row is the divider: the buttons before it are the ones shown.
                // The state list's iterator throws if the list changes during the scan.
                val lastIndex = items.indexOfLast { it is HeaderItem }
                // With no header row, indexOfLast gives -1 and nothing is written, so the stored
                // set keeps its previous value.
                if (lastIndex > -1) {
                    val overviewItems = (extra as LauncherPreferences2).keyOverviewItems
                    // Only items before the divider are saved. Position is counted among
                    // DraggableItems alone, so with [A, divider, B] and divider at 1 the saved set
                    // is {"A:0"}.
                    val keys = newList.subList(0, lastIndex)
                        .filterIsInstance<DraggableItem>()
                        .mapIndexed { position, item -> item.key + ":" + position }
                    // The keys become a set before saving, so order survives only in the
                    // ":position" suffix. Two DraggableItems with the same key still give distinct
                    // entries because their positions differ.
                    overviewItems.set(keys.toSet())
                }
                Unit
            }
            // Renames a folder from the edit sheet, with p1 as the new title.
            4 -> {
                val folder = receiver as FolderInfo
                folder.setTitle(p1 as String)
                val sheet = extra as EditBottomSheet
                // The title is set before the write so the stored row has the new title.
                // First commit: sheet.preferences.statusNavigationBars.update = the sheet's launcher's model writer (misnamed chain).
                sheet.activity.model.updateItemInDatabase(folder)
                // The sheet is flagged only after the write call returns, so if
                // updateItemInDatabase throws, the flag stays unset.
                sheet.pendingUpdate = true
                Unit
            }
            // Handles the result of a picker activity. On success, the returned intent is turned
            // into a string with toUri(0) and prefixed, so a URI string "X" is passed on as
            // "custom_shortcut;X".
            5 -> {
                val result = p1 as ActivityResult
                // Cancelled or failed results are
                // ignored.
                if (result.resultCode == Activity.RESULT_OK) {
                    // The data is null when the activity returned no intent; neither callback then
                    // runs. When it is present, the receiver callback gets the value first and the
                    // extra callback runs after it.
                    val uri = result.data?.toUri(0)
                    if (uri != null) {
                        val value = "custom_shortcut;$uri"
                        (receiver as Function1<Any?, Any?>).invoke(value)
                        (extra as Function0<*>).invoke()
                    }
                }
                Unit
            }
            // Uses the same lazy-list pattern as case 0, but with handler 12, content type variant
            // 3 and row content variant 1. Here the rows receive the captured
            // ActivityResultLauncher instead of a MutableState.
            6 -> {
                val scope = p1 as LazyListScope
                val ub = NoOpValueHandler(12)
                val list = receiver as List<*>
                val key = ListItemKey(ub, list)
                val contentType = ListItemLambda(3, list)
                val content = ComposeItemLambda(list, extra as LauncherInitGuard<*>, 1)
                LazyItems.items(
                    scope,
                    list.size,
                    { index: Any? -> key.invoke(index) },
                    contentType,
                    composableLambdaInstance(-632812321, true, content)
                )
                Unit
            }
            // Removes pending posts of the captured Runnable from the captured Handler and ignores
            // p1. removeCallbacks drops every queued post of that same Runnable instance but does
            // not stop one that is already running.
            7 -> {
                (receiver as Handler).removeCallbacks(extra as Runnable)
                Unit
            }
            // Fills the preview row inside the view with icons for the apps in the extra State, as
            // many as fit the parent's measured width. Each icon is styled for the IconShape held
            // in receiver.
            8 -> {
                val view = p1 as View
                val context = view.context
                val apps = (extra as State<*>).value as List<*>
                // The !! throws a NullPointerException when the inflated layout lacks
                // icon_preview_container.
                val container =
                    view.findViewById<View>(R.id.icon_preview_container)!! as LinearLayout
                val appComponent = AppComponentProvider.getInstance()
                // If no app component or no metrics are available, the row is left as it was.
                if (appComponent != null) {
                    val metrics = appComponent.layoutProvider().metricsFor(context)
                    if (metrics != null) {
                        val iconSize = metrics.iconSize
                        val padding = metrics.iconPadding
                        // Worked example: an iconSize of 48 and an iconPadding of 8 give a cell
                        // width of 48 + 16 = 64.
                        val doublePadding = padding * 2
                        val cellWidth = iconSize + doublePadding
                        val mode = receiver as IconShape
                        // The desktop mode takes the grid's cell height. The other modes use the
                        // icon size plus padding on both sides, which matches the cell width and
                        // gives a square cell.
                        val cellHeight = when (mode) {
                            IconShape.DESKTOP -> metrics.cellHeight
                            else -> metrics.iconSize + doublePadding
                        }
                        val inflater = LayoutInflater.from(appComponent.context)
                        // The width comes from the container's parent, which must already be
                        // measured. Before the first layout, measuredWidth is 0, so the first
                        // check fails and no icon is added.
                        val availableWidth = (container.parent as View).measuredWidth
                        for (index in apps.indices) {
                            // The loop stops at the first icon that would overflow. With a
                            // cellWidth of 64 and an availableWidth of 300, indexes 0 to 3 fit (4
                            // × 64 = 256), but index 4 would need 320, so four icons are shown.
                            if (cellWidth * (index + 1) > availableWidth) {
                                break
                            }
                            // The icon is inflated with attachToRoot false, so it is not yet in
                            // the container; it is appended or swapped in below.
                            val icon = (inflater.inflate(
                                R.layout.icon_preview_icon,
                                container, false
                            )
                                    as BubbleTextView)
                            icon.gravity = 17
                            // Only the top padding is replaced with the metrics padding, while the
                            // left, right and bottom values from the layout are kept.
                            icon.setPadding(
                                icon.paddingLeft, padding, icon.paddingRight, icon
                                    .paddingBottom
                            )
                            icon.layoutParams = LinearLayout.LayoutParams(
                                cellWidth,
                                cellHeight
                            )
                            // The icon starts fully transparent; on a first fill it is faded to 1
                            // over 250 ms below.
                            icon.alpha = 0f
                            // The icon is bound before the mode switch. The desktop and dock
                            // branches then read the icon's tag as ItemInfo and give it different
                            // container values, skipping this when the tag is null.
                            icon.bindItem(apps[index] as AppInfo)
                            val preview: View
                            // This when has a branch for each of the four IconShape values and no
                            // else, which is what lets preview count as assigned. Any new
                            // IconShape entry needs its own branch here.
                            when (mode) {
                                IconShape.DESKTOP -> {
                                    preview = icon
                                    (icon.tag as ItemInfo?)?.container = -100L
                                    IconStyleHelper.applyStyle(icon, true)
                                }
                                IconShape.DOCK -> {
                                    (icon.tag as ItemInfo?)?.container = -101L
                                    preview = icon
                                    IconStyleHelper.applyStyle(icon, true)
                                }
                                // Drawer icons use applyDrawerStyle instead of applyStyle.
                                IconShape.DRAWER -> {
                                    icon.displayInDrawer = true
                                    IconStyleHelper.applyDrawerStyle(icon)
                                    preview = icon
                                }
                                IconShape.FOLDER -> {
                                    icon.displayInFolder = true
                                    IconStyleHelper.applyStyle(icon, true)
                                    preview = icon
                                }
                            }
                            // Once the container already has children, each slot is replaced
                            // rather than appended. The old child at the same index fades out over
                            // 250 ms, and its end action gets the container, that child and the
                            // replace task. Past the old child count, the task runs at once.
                            if (container.childCount > 0) {
                                val replaceTask = DispatchTask(container, 9, preview)
                                val previous = container.getChildAt(index)
                                if (previous != null) {
                                    previous.animate()
                                        .alpha(0f)
                                        .setDuration(250L)
                                        .withEndAction(DispatchRunnable5(container, previous, replaceTask, 6))
                                        .start()
                                } else {
                                    replaceTask.invoke()
                                }
                            } else {
                                // On a first fill, the icons are appended in order and fade in
                                // together.
                                container.addView(preview)
                                preview.animate().alpha(1f)
                                    .setDuration(250L)
                                    .start()
                            }
                        }
                    }
                }
                Unit
            }
            // Adds one lazy item per entry of the ResourceSpec map, in the map's iteration order.
            // Each item is drawn by ComposableLambdaImpl2 variant 2 with the captured state list
            // and the entry, and has no key or content type.
            9 -> {
                val scope = p1 as LazyListScope
                for (entry in (receiver as ResourceSpec).map.entries) {
                    val content = ComposableLambdaImpl2(extra as SnapshotStateList<*>, 2, entry)
                    LazyItems.item(scope, null, null, composableLambdaInstance(2078401725, true, content))
                }
                Unit
            }
            // Reads the holder's value when invoked, not when this object was built, and hands it
            // to the Consumer; p1 is ignored.
            10 -> {
                val value = (extra as ValueHolder<*>).value
                (receiver as Consumer<Any?>).accept(value)
                Unit
            }
            // Registers every settings route on the NavGraphBuilder. Each route's composable is
            // built from the captured navController and a case number of NavRouteContent or
            // SettingsScreenLambda. The composable calls end with 254 for routes with no argument
            // list and 252 for the three routes that pass one. Route strings must match the ones
            // used when navigating.
            11 -> {
                val builder = p1 as NavGraphBuilder
                val navController = receiver as ContextCaptureKey?
                LauncherUtils.navigateWithHighlight(
                    builder, "search",
                    composableLambdaInstance(-1543219978, true, NavRouteContent(navController, 9))
                )
                // "home" is the only route that receives the extra Function0, through
                // HomeRouteAction.
                NavGraphBuilder.composable(
                    builder, "home", null,
                    composableLambdaInstance(1090342956, true, HomeRouteAction(navController, 1, extra as Function0<*>)),
                    254
                )
                LauncherUtils.navigateWithHighlight(
                    builder, "about",
                    composableLambdaInstance(1330855085, true, NavRouteContent(navController, 10))
                )
                NavGraphBuilder.composable(
                    builder, "about_libraries", null,
                    composableLambdaInstance(-1845869981, true, NavRouteContent(navController, 11)),
                    254
                )
                LauncherUtils.navigateWithHighlight(
                    builder, "colors",
                    composableLambdaInstance(1909621230, true, NavRouteContent(navController, 12))
                )
                NavGraphBuilder.composable(
                    builder, "colors_theme", null,
                    composableLambdaInstance(-1267103836, true, NavRouteContent(navController, 13)),
                    254
                )
                LauncherUtils.navigateWithHighlight(
                    builder, "iconography",
                    composableLambdaInstance(-1960943164, true, NavRouteContent(navController, 17))
                )
                LauncherUtils.navigateWithHighlight(
                    builder, "iconography_desktop",
                    composableLambdaInstance(-449177171, true, NavRouteContent(navController, 18))
                )
                LauncherUtils.navigateWithHighlight(
                    builder, "iconography_dock",
                    composableLambdaInstance(2035886540, true, NavRouteContent(navController, 19))
                )
                LauncherUtils.navigateWithHighlight(
                    builder, "iconography_drawer",
                    composableLambdaInstance(225982955, true, NavRouteContent(navController, 20))
                )
                LauncherUtils.navigateWithHighlight(
                    builder, "iconography_folder",
                    composableLambdaInstance(-1583920630, true, NavRouteContent(navController, 21))
                )
                LauncherUtils.navigateWithHighlight(
                    builder, "typography",
                    composableLambdaInstance(-1806579921, true, NavRouteContent(navController, 14))
                )
                LauncherUtils.navigateWithHighlight(
                    builder, "interface",
                    composableLambdaInstance(-925163124, true, NavRouteContent(navController, 26))
                )
                LauncherUtils.navigateWithHighlight(
                    builder, "interface_desktop",
                    composableLambdaInstance(-1960460363, true, NavRouteContent(navController, 27))
                )
                LauncherUtils.navigateWithHighlight(
                    builder, "interface_dock",
                    composableLambdaInstance(2042121108, true, NavRouteContent(navController, 28))
                )
                LauncherUtils.navigateWithHighlight(
                    builder, "interface_drawer",
                    composableLambdaInstance(1749735283, true, NavRouteContent(navController, 29))
                )
                LauncherUtils.navigateWithHighlight(
                    builder, "interface_drawer_folders",
                    composableLambdaInstance(1457349458, true, SettingsScreenLambda(navController, 0))
                )
                LauncherUtils.navigateWithHighlight(
                    builder, "interface_drawer_tabs",
                    composableLambdaInstance(1164963633, true, SettingsScreenLambda(navController, 1))
                )
                NavGraphBuilder.composable(
                    builder, "hidden_apps", null,
                    composableLambdaInstance(1880863510, true, SettingsScreenLambda(navController, 2)),
                    254
                )
                NavGraphBuilder.composable(
                    builder, "locked_apps", null,
                    composableLambdaInstance(1686640319, true, SettingsScreenLambda(navController, 3)),
                    254
                )
                NavGraphBuilder.composable(
                    builder, "custom_folders", null,
                    composableLambdaInstance(1394254494, true, SettingsScreenLambda(navController, 4)),
                    254
                )

                // Builds the argument spec for the {index} placeholder with its type set to INT.
                // The STRING fallback applies only if reading the type back gives null, and
                // nullable is taken from the builder as it is.
                val folderArgBuilder = ArgumentBuilder(12).builder as ArgumentSpec
                val intType = ArgType.INT
                folderArgBuilder.type = intType
                val stringType = ArgType.STRING
                val folderArgType = folderArgBuilder.type as ArgType? ?: stringType
                // The argument name "index" must match the {index} placeholder in the route
                // string, or the value is not bound.
                val folderArguments = listOf(
                    NamedArgument("index", ArgumentInfo(folderArgType, folderArgBuilder.nullable))
                )
                NavGraphBuilder.composable(
                    builder, "custom_folders_content/{index}", folderArguments,
                    composableLambdaInstance(1101868669, true, NavRouteContent(navController, 22)),
                    252
                )
                NavGraphBuilder.composable(
                    builder, "custom_tabs", null,
                    composableLambdaInstance(809482844, true, NavRouteContent(navController, 23)),
                    254
                )
                // The tab route gets its own spec, built the same way as the folder route's rather
                // than shared with it.
                val tabArgBuilder = ArgumentBuilder(12).builder as ArgumentSpec
                tabArgBuilder.type = intType
                val tabArgType = tabArgBuilder.type as ArgType? ?: stringType
                val tabArguments = listOf(
                    NamedArgument("index", ArgumentInfo(tabArgType, tabArgBuilder.nullable))
                )
                NavGraphBuilder.composable(
                    builder, "custom_tabs_content/{index}", tabArguments,
                    composableLambdaInstance(517097019, true, NavRouteContent(navController, 24)),
                    252
                )
                NavGraphBuilder.composable(
                    builder, "desktop_overview", null,
                    composableLambdaInstance(224711194, true, NavRouteContent(navController, 25)),
                    254
                )
                LauncherUtils.navigateWithHighlight(
                    builder, "grid",
                    composableLambdaInstance(-1227813776, true, NavRouteContent(navController, 15))
                )
                LauncherUtils.navigateWithHighlight(
                    builder, "widgets",
                    composableLambdaInstance(6568278, true, SettingsScreenLambda(navController, 5))
                )
                LauncherUtils.navigateWithHighlight(
                    builder, "widgets_qsb",
                    composableLambdaInstance(702696895, true, SettingsScreenLambda(navController, 6))
                )
                LauncherUtils.navigateWithHighlight(
                    builder, "widgets_smartspace",
                    composableLambdaInstance(487867742, true, SettingsScreenLambda(navController, 7))
                )
                LauncherUtils.navigateWithHighlight(
                    builder, "gestures",
                    composableLambdaInstance(-649047631, true, NavRouteContent(navController, 16))
                )
                LauncherUtils.navigateWithHighlight(
                    builder, "animations",
                    composableLambdaInstance(-70281486, true, NavRouteContent(navController, 0))
                )
                LauncherUtils.navigateWithHighlight(
                    builder, "integrations",
                    composableLambdaInstance(508484659, true, NavRouteContent(navController, 1))
                )
                LauncherUtils.navigateWithHighlight(
                    builder, "backup_restore",
                    composableLambdaInstance(1087250804, true, NavRouteContent(navController, 2))
                )
                // This "backup" route is the one case 14 navigates to, so the two strings must
                // stay equal.
                NavGraphBuilder.composable(
                    builder, "backup", null,
                    composableLambdaInstance(-688337691, true, NavRouteContent(navController, 3)),
                    254
                )
                // The restore route carries its uri as a string argument bound to the {uri}
                // placeholder.
                val uriArgBuilder = ArgumentBuilder(12).builder as ArgumentSpec
                uriArgBuilder.type = stringType
                val uriArgType = uriArgBuilder.type as ArgType? ?: stringType
                val uriArguments = listOf(
                    NamedArgument("uri", ArgumentInfo(uriArgType, uriArgBuilder.nullable))
                )
                NavGraphBuilder.composable(
                    builder, "restore/{uri}", uriArguments,
                    composableLambdaInstance(-109571546, true, NavRouteContent(navController, 4)),
                    252
                )
                LauncherUtils.navigateWithHighlight(
                    builder, "debugging",
                    composableLambdaInstance(1666016949, true, NavRouteContent(navController, 5))
                )
                NavGraphBuilder.composable(
                    builder, "lapp_debug", null,
                    composableLambdaInstance(469194599, true, NavRouteContent(navController, 6)),
                    254
                )
                LauncherUtils.navigateWithHighlight(
                    builder, "test",
                    composableLambdaInstance(-1733823923, true, NavRouteContent(navController, 7))
                )
                LauncherUtils.navigateWithHighlight(
                    builder, "soon",
                    composableLambdaInstance(-1155057778, true, NavRouteContent(navController, 8))
                )
                Unit
            }
            // Decides whether a move is allowed; with no callback the answer is true. Otherwise
            // the callback gets the current pair (pending index, selected key) and the target pair
            // p1, and its result must be a Boolean or the cast throws.
            12 -> {
                val index = p1 as IndexKeyPair
                var result = true
                val callback = receiver as Function2<Any?, Any?, Any?>?
                if (callback != null) {
                    val state = extra as SwipeState
                    // Both !! calls throw a NullPointerException when there is no pending index or
                    // no selected item.
                    val currentIndex: Int = state.pendingIndex()!!
                    val selected = state.itemInfoState.value!!.key
                    result = callback.invoke(IndexKeyPair(currentIndex, selected), index) as Boolean
                }
                result
            }
            13 -> {
                // A drag step of the colour picker: the pointer's position in the picker's size
                // is turned into a (saturation, brightness) pair for the delegate.
                val change = p1 as PointerInputChange
                // The change is consumed only when the pointer actually moved, so a press without
                // movement stays available to other handlers.
                if (change.positionChange() != Offset.Zero) {
                    change.consume()
                }
                val size = (receiver as AwaitPointerEventScope).size
                // Packed as Compose packs an Offset (float bits) and an IntSize (ints): x or
                // width in the high 32 bits, y or height in the low ones.
                val position = change.position
                // The mask keeps the sign bits of y from spilling into the high word. For x =
                // 1.0f, whose raw bits are 0x3F800000, the high word holds 0x3F800000.
                val packedPosition = (position.x.toRawBits().toLong() shl 32) or
                    (position.y.toRawBits().toLong() and 0xFFFFFFFFL)
                // For a size of 200 × 100, the packed value is (200 shl 32) or 100.
                val packedSize = (size.width.toLong() shl 32) or (size.height.toLong() and 0xFFFFFFFFL)
                val delta = LauncherUtils.colorToSaturationValue(packedPosition, packedSize)
                // Each part of the pair is read as a Number, so whatever numeric type the helper
                // returns becomes a Float for the delegate.
                val first = (delta.first as Number).toFloat()
                val second = (delta.second as Number).toFloat()
                (extra as Function2<Any?, Any?, Any?>).invoke(first, second)
                Unit
            }
            // When p1 is true, it navigates to the "backup" route from case 11, but only if a
            // controller was captured. When p1 is false, it calls the extra callback with true
            // instead.
            14 -> {
                if (p1 as Boolean) {
                    val navController = receiver as ContextCaptureKey?
                    if (navController != null) {
                        ContextCaptureKey.navigate(navController, "backup")
                    }
                } else {
                    (extra as Function1<Any?, Any?>).invoke(true)
                }
                Unit
            }
            // Uses the same lazy-list pattern with no key function, so items are keyed by
            // position. The !! throws if the captured list is null, and each row gets the captured
            // Context.
            15 -> {
                val scope = p1 as LazyListScope
                val list = (receiver as List<*>?)!!
                val contentType = ListItemLambda(7, list)
                val content = ComposeItemLambda(list, extra as Context, 2)
                LazyItems.items(
                    scope,
                    list.size,
                    null,
                    contentType,
                    composableLambdaInstance(-632812321, true, content)
                )
                Unit
            }
            // Returns whether the named item may go ahead. Every name except "wallpaper" is
            // allowed, and "wallpaper" is also allowed outright when
            // WallpaperPermission.isDisabled is set.
            16 -> {
                val name = p1 as String
                var allowed = false
                if (name == "wallpaper" && !WallpaperPermission.isDisabled) {
                    val context = receiver as Context
                    // checkSelfPermission returns 0 when the permission is granted. Any other
                    // result, or alwaysRequest, calls the extra callback with true and leaves the
                    // answer false.
                    if (WallpaperPermission.alwaysRequest
                        || ContextCompat.checkSelfPermission(
                            context,
                            "android.permission.READ_EXTERNAL_STORAGE"
                        ) != 0
                    ) {
                        (extra as Function1<Any?, Any?>).invoke(true)
                    } else {
                        // The permission is already held and no request is forced, so the item is
                        // allowed without a callback.
                        allowed = true
                    }
                } else {
                    allowed = true
                }
                allowed
            }
            else -> {
                // The SmartspaceView kind (17) is SmartspaceLocationWeather, next to SmartspaceView.
                throw IllegalArgumentException("caseIndex $caseIndex")
            }
        }
    }
}

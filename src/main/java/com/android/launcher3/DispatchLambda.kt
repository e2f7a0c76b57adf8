package com.android.launcher3

import android.content.Context
import android.location.Location
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import java.util.ConcurrentModificationException
import kotlin.math.roundToInt
import projekt.launcher.R
import projekt.launcher.models.weather.Coordinate
import projekt.launcher.providers.DrawerFolderInfo
import projekt.launcher.views.EditBottomSheet
import projekt.launcher.views.smartspace.SmartspaceView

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
     * Every branch casts receiver, extra and p1 to the types that case expects, so a caseIndex
     * paired with the wrong captured values fails with a ClassCastException when invoked, not when
     * constructed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Branches that only cause side effects return Unit; cases 12 and 16 return a Boolean, and
        // case 1 returns a PackedOffset.
        return when (caseIndex) {
            0 -> {
                val scope = p1 as LazyListScope
                val ub = NoOpValueHandler(1)
                val list = receiver as ArrayList<*>
                val key = ListKeyLambda(ub, 0, list)
                val contentType = ListContentTypeLambda(0, list)
                val content = ListItemContentLambda(list, extra as StateHolder, 0)
                scope.items(
                    list.size,
                    key,
                    contentType,
                    TrackedComposableLambda(-632812321, content, true)
                )
                Unit
            }
            1 -> {
                val offset = packOffset(
                    x = ((receiver as DeferredValue).state.value as Number).toFloat().roundToInt(),
                    y = ((extra as DeferredValue).state.value as Number).toFloat().roundToInt()
                )
                PackedOffset(offset)
            }
            2 -> {
                (receiver as Function2<Any?, Any?, Any?>).invoke(extra as DrawerFolderInfo, p1 as String)
                Unit
            }
            3 -> {
                val newList = p1 as List<*>
                val items = receiver as Event
                // Walks backwards from the end so the first KeyedItem found is the last one in the
                // list.
                var index = items.size - 1
                // The count is captured once before the loop, so any change to items during the
                // scan throws instead of reading a shifted element.
                val expectedModCount = items.modCount()
                var lastIndex = -1
                // Find the last divider, checking for concurrent modification like a list iterator would.
                while (index >= 0) {
                    if (items.modCount() != expectedModCount) {
                        throw ConcurrentModificationException()
                    }
                    // Index is always within 0 until size here, so this only guards against the
                    // list shrinking between iterations.
                    StringResources.checkIndex(index, items.size)
                    val item = items[index]
                    index--
                    if (item is KeyedItem) {
                        // Index was already decremented, so adding one restores the position of
                        // the divider that was found.
                        lastIndex = index + 1
                        break
                    }
                }
                // With no divider found nothing is saved, and the stored preference keeps its
                // previous value.
                if (lastIndex > -1) {
                    val overviewItems = (extra as LauncherPreferences2).keyOverviewItems
                    // Only items before the divider are saved. Position is counted among
                    // OverviewItems alone, so with [A, divider, B] and divider at 1 the saved set
                    // is {"A:0"}.
                    val keys = newList.subList(0, lastIndex)
                        .filterIsInstance<OverviewItem>()
                        .mapIndexed { position, item -> item.key + ":" + position }
                    overviewItems.set(toPreferenceSet(keys))
                }
                Unit
            }
            4 -> {
                val folder = receiver as FolderInfo
                folder.setTitle(p1 as String)
                val sheet = extra as EditBottomSheet
                // The title is set before update so the preference sees the new title.
                sheet.preferences.statusNavigationBars.update(folder)
                // Marks the sheet as having unsaved changes for later handling.
                sheet.pendingUpdate = true
                Unit
            }
            5 -> {
                val result = p1 as IntentItem
                // A result code of -1 equals Activity.RESULT_OK; cancelled or failed results are
                // ignored.
                if (result.resultCode == -1) {
                    val uri = result.data?.toUri(0)
                    // A null intent or URI is dropped silently and neither callback runs.
                    if (uri != null) {
                        // The "custom_shortcut;" prefix is prepended to the intent URI before it
                        // is passed on.
                        val value = "custom_shortcut;$uri"
                        (receiver as Function1<Any?, Any?>).invoke(value)
                        (extra as Function0<*>).invoke()
                    }
                }
                Unit
            }
            6 -> {
                val scope = p1 as LazyListScope
                val ub = NoOpValueHandler(12)
                val list = receiver as List<*>
                val key = ListKeyLambda(ub, 28, list)
                val contentType = ListItemLambda(3, list)
                val content = ListItemContentLambda(list, extra as LauncherInitGuard, 1)
                scope.items(
                    list.size,
                    key,
                    contentType,
                    TrackedComposableLambda(-632812321, content, true)
                )
                Unit
            }
            7 -> {
                (receiver as MainThreadContext)
                    .handler
                    .removeCallbacks(extra as BindWidgetTask)
                Unit
            }
            8 -> {
                val view = p1 as View
                val context = view.context
                val apps = (extra as StateHolder).value as List<*>
                val container =
                    view.findViewById<View>(R.id.icon_preview_container)!! as LinearLayout
                val appComponent = AppComponentProvider.current()
                // With no app component or no metrics, no icons are added and the container stays
                // as it was.
                if (appComponent != null) {
                    val metrics = appComponent.layoutProvider().metricsFor(context)
                    if (metrics != null) {
                        val iconSize = metrics.iconSize
                        val padding = metrics.iconPadding
                        val doublePadding = padding * 2
                        // For example, a 48 px icon with 8 px padding gives a 64 px cell.
                        val cellWidth = iconSize + doublePadding
                        val mode = receiver as IconShape
                        // Only the desktop shape uses the grid cell height; the other shapes use a
                        // square cell, the same size as cellWidth.
                        val cellHeight = when (mode) {
                            IconShape.DESKTOP -> metrics.cellHeight
                            else -> metrics.iconSize + doublePadding
                        }
                        val inflater = LayoutInflater.from(appComponent.context)
                        // Reads the parent's measured width, which is 0 before layout, so in that
                        // case no icon fits and the loop stops at once.
                        val availableWidth = (container.parent as View).measuredWidth
                        for (index in apps.indices) {
                            // Stops at the first icon that would overflow. With 64 px cells and
                            // 300 px available, four icons fit, since 5 × 64 = 320 is more than
                            // 300.
                            if (cellWidth * (index + 1) > availableWidth) {
                                break
                            }
                            val icon = (inflater.inflate(
                                R.layout.icon_preview_icon,
                                container, false
                            )
                                    as BubbleTextView)
                            // Gravity 17 is Gravity.CENTER.
                            icon.gravity = 17
                            // Only the top padding is replaced, with the metrics padding; the
                            // left, right and bottom padding come from the layout.
                            icon.setPadding(
                                icon.paddingLeft, padding, icon.paddingRight, icon
                                    .paddingBottom
                            )
                            icon.layoutParams = LinearLayout.LayoutParams(
                                cellWidth,
                                cellHeight
                            )
                            // Starts invisible so it can fade in.
                            icon.alpha = 0f
                            icon.bindItem(apps[index] as AppInfo)
                            val preview: View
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
                            // When icons are already shown, each slot fades out its old child
                            // before being replaced; on a first fill the icons are added and faded
                            // in directly.
                            if (container.childCount > 0) {
                                val replaceTask = DispatchTask(container, 9, preview)
                                // getChildAt returns null when the index is past the existing
                                // children, so extra icons are placed at once with no fade-out.
                                val previous = container.getChildAt(index)
                                if (previous != null) {
                                    previous.animate()
                                        .alpha(0f)
                                        .setDuration(250L)
                                        .withEndAction(DispatchRunnable(container, previous, replaceTask, 6))
                                        .start()
                                } else {
                                    replaceTask.invoke()
                                }
                            } else {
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
            9 -> {
                val scope = p1 as LazyListScope
                for (entry in (receiver as ResourceSpec).map.entries) {
                    val content = ListItemEntryLambda(extra as Event, 2, entry)
                    addLazyItem(
                        scope,
                        null,
                        TrackedComposableLambda(2078401725, content, true),
                        3
                    )
                }
                Unit
            }
            10 -> {
                // Reads the value at call time, not at construction.
                val value = (extra as ValueHolder).value
                (receiver as Sink).accept(value)
                Unit
            }
            11 -> {
                val builder = p1 as NavGraphBuilder
                val navController = receiver as ContextCaptureKey?
                addAnimatedRoute(
                    builder, "search",
                    TrackedComposableLambda(-1543219978, NavRouteContent(navController, 9), true)
                )
                addComposableRoute(
                    builder, "home", null,
                    TrackedComposableLambda(
                        1090342956,
                        HomeRouteAction(navController, 1, extra as Function0<*>),
                        true
                    ),
                    254
                )
                addAnimatedRoute(
                    builder, "about",
                    TrackedComposableLambda(1330855085, NavRouteContent(navController, 10), true)
                )
                addComposableRoute(
                    builder, "about_libraries", null,
                    TrackedComposableLambda(-1845869981, NavRouteContent(navController, 11), true),
                    254
                )
                addAnimatedRoute(
                    builder, "colors",
                    TrackedComposableLambda(1909621230, NavRouteContent(navController, 12), true)
                )
                addComposableRoute(
                    builder, "colors_theme", null,
                    TrackedComposableLambda(-1267103836, NavRouteContent(navController, 13), true),
                    254
                )
                addAnimatedRoute(
                    builder, "iconography",
                    TrackedComposableLambda(-1960943164, NavRouteContent(navController, 17), true)
                )
                addAnimatedRoute(
                    builder, "iconography_desktop",
                    TrackedComposableLambda(-449177171, NavRouteContent(navController, 18), true)
                )
                addAnimatedRoute(
                    builder, "iconography_dock",
                    TrackedComposableLambda(2035886540, NavRouteContent(navController, 19), true)
                )
                addAnimatedRoute(
                    builder, "iconography_drawer",
                    TrackedComposableLambda(225982955, NavRouteContent(navController, 20), true)
                )
                addAnimatedRoute(
                    builder, "iconography_folder",
                    TrackedComposableLambda(-1583920630, NavRouteContent(navController, 21), true)
                )
                addAnimatedRoute(
                    builder, "typography",
                    TrackedComposableLambda(-1806579921, NavRouteContent(navController, 14), true)
                )
                addAnimatedRoute(
                    builder, "interface",
                    TrackedComposableLambda(-925163124, NavRouteContent(navController, 26), true)
                )
                addAnimatedRoute(
                    builder, "interface_desktop",
                    TrackedComposableLambda(-1960460363, NavRouteContent(navController, 27), true)
                )
                addAnimatedRoute(
                    builder, "interface_dock",
                    TrackedComposableLambda(2042121108, NavRouteContent(navController, 28), true)
                )
                addAnimatedRoute(
                    builder, "interface_drawer",
                    TrackedComposableLambda(1749735283, NavRouteContent(navController, 29), true)
                )
                addAnimatedRoute(
                    builder, "interface_drawer_folders",
                    TrackedComposableLambda(1457349458, WidgetComposableLambda(navController, 0), true)
                )
                addAnimatedRoute(
                    builder, "interface_drawer_tabs",
                    TrackedComposableLambda(1164963633, WidgetComposableLambda(navController, 1), true)
                )
                addComposableRoute(
                    builder, "hidden_apps", null,
                    TrackedComposableLambda(1880863510, WidgetComposableLambda(navController, 2), true),
                    254
                )
                addComposableRoute(
                    builder, "locked_apps", null,
                    TrackedComposableLambda(1686640319, WidgetComposableLambda(navController, 3), true),
                    254
                )
                addComposableRoute(
                    builder, "custom_folders", null,
                    TrackedComposableLambda(1394254494, WidgetComposableLambda(navController, 4), true),
                    254
                )

                // Each argument gets its own builder. The type is set before it is read, so the
                // STRING fallback only applies if receiver is null.
                val folderArgBuilder = WindowInsetsListener(12).builder as ArgHolder
                val intType = NavArgType.INT
                folderArgBuilder.receiver = intType
                val stringType = NavArgType.STRING
                // The fallback is STRING when no type was set.
                val folderArgType = folderArgBuilder.receiver as NavArgType? ?: stringType
                val folderArguments = listOf(
                    NamedArg("index", NavArgumentSpec(folderArgType, folderArgBuilder.flag))
                )
                // Routes that take arguments pass 252; routes without them pass 254.
                addComposableRoute(
                    builder, "custom_folders_content/{index}", folderArguments,
                    TrackedComposableLambda(1101868669, NavRouteContent(navController, 22), true),
                    252
                )
                addComposableRoute(
                    builder, "custom_tabs", null,
                    TrackedComposableLambda(809482844, NavRouteContent(navController, 23), true),
                    254
                )
                val tabArgBuilder = WindowInsetsListener(12).builder as ArgHolder
                tabArgBuilder.receiver = intType
                val tabArgType = tabArgBuilder.receiver as NavArgType? ?: stringType
                val tabArguments = listOf(
                    NamedArg("index", NavArgumentSpec(tabArgType, tabArgBuilder.flag))
                )
                addComposableRoute(
                    builder, "custom_tabs_content/{index}", tabArguments,
                    TrackedComposableLambda(517097019, NavRouteContent(navController, 24), true),
                    252
                )
                addComposableRoute(
                    builder, "desktop_overview", null,
                    TrackedComposableLambda(224711194, NavRouteContent(navController, 25), true),
                    254
                )
                addAnimatedRoute(
                    builder, "grid",
                    TrackedComposableLambda(-1227813776, NavRouteContent(navController, 15), true)
                )
                addAnimatedRoute(
                    builder, "widgets",
                    TrackedComposableLambda(6568278, WidgetComposableLambda(navController, 5), true)
                )
                addAnimatedRoute(
                    builder, "widgets_qsb",
                    TrackedComposableLambda(702696895, WidgetComposableLambda(navController, 6), true)
                )
                addAnimatedRoute(
                    builder, "widgets_smartspace",
                    TrackedComposableLambda(487867742, WidgetComposableLambda(navController, 7), true)
                )
                addAnimatedRoute(
                    builder, "gestures",
                    TrackedComposableLambda(-649047631, NavRouteContent(navController, 16), true)
                )
                addAnimatedRoute(
                    builder, "animations",
                    TrackedComposableLambda(-70281486, NavRouteContent(navController, 0), true)
                )
                addAnimatedRoute(
                    builder, "integrations",
                    TrackedComposableLambda(508484659, NavRouteContent(navController, 1), true)
                )
                addAnimatedRoute(
                    builder, "backup_restore",
                    TrackedComposableLambda(1087250804, NavRouteContent(navController, 2), true)
                )
                addComposableRoute(
                    builder, "backup", null,
                    TrackedComposableLambda(-688337691, NavRouteContent(navController, 3), true),
                    254
                )
                val uriArgBuilder = WindowInsetsListener(12).builder as ArgHolder
                uriArgBuilder.receiver = stringType
                val uriArgType = uriArgBuilder.receiver as NavArgType? ?: stringType
                val uriArguments = listOf(
                    NamedArg("uri", NavArgumentSpec(uriArgType, uriArgBuilder.flag))
                )
                addComposableRoute(
                    builder, "restore/{uri}", uriArguments,
                    TrackedComposableLambda(-109571546, NavRouteContent(navController, 4), true),
                    252
                )
                addAnimatedRoute(
                    builder, "debugging",
                    TrackedComposableLambda(1666016949, NavRouteContent(navController, 5), true)
                )
                addComposableRoute(
                    builder, "lapp_debug", null,
                    TrackedComposableLambda(469194599, NavRouteContent(navController, 6), true),
                    254
                )
                addAnimatedRoute(
                    builder, "test",
                    TrackedComposableLambda(-1733823923, NavRouteContent(navController, 7), true)
                )
                addAnimatedRoute(
                    builder, "soon",
                    TrackedComposableLambda(-1155057778, NavRouteContent(navController, 8), true)
                )
                Unit
            }
            12 -> {
                val index = p1 as IndexKeyPair
                var result = true
                val callback = receiver as Function2<Any?, Any?, Any?>?
                if (callback != null) {
                    val state = extra as ProducedState
                    // The !! throws if the state has no index or no selected key while a callback
                    // is present.
                    val currentIndex: Int = state.index!!
                    val selected = state.selectedKey.value!!
                    // With no callback the move is always allowed, and the result stays true.
                    result = callback.invoke(IndexKeyPair(currentIndex, selected), index) as Boolean
                }
                result
            }
            13 -> {
                val change = p1 as AngleResult
                // A nonzero delay means the change was already consumed, so it is cancelled before
                // the delta is forwarded.
                if (!longEquals(delay(change, false), 0L)) {
                    change.cancel()
                }
                val timeout = (receiver as Downloader).downloadConfig.timeout
                val delta = colorToSaturationValue(change.value, timeout)
                val first = (delta.first as Number).toFloat()
                val second = (delta.second as Number).toFloat()
                (extra as Function2<Any?, Any?, Any?>).invoke(first, second)
                Unit
            }
            14 -> {
                // True goes to the backup screen when there is a navController; false reports true
                // through the extra callback.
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
            15 -> {
                val scope = p1 as LazyListScope
                // A null list throws here.
                val list = (receiver as List<*>?)!!
                val contentType = ListItemLambda(7, list)
                val content = ListItemContentLambda(list, extra as Context, 2)
                scope.items(
                    list.size,
                    null,
                    contentType,
                    TrackedComposableLambda(-632812321, content, true)
                )
                Unit
            }
            16 -> {
                val name = p1 as String
                var allowed = false
                // Only the "wallpaper" name can be blocked; every other name, and every name when
                // the check is disabled, is allowed.
                if (name == "wallpaper" && !WallpaperPermission.isDisabled) {
                    val context = receiver as Context
                    // A result other than 0, which is PERMISSION_GRANTED, or forced requesting,
                    // asks for permission through the callback and returns false for now.
                    if (WallpaperPermission.alwaysRequest
                        || HashUtil.checkSelfPermission(
                            context,
                            "android.permission.READ_EXTERNAL_STORAGE"
                        ) != 0
                    ) {
                        (extra as Function1<Any?, Any?>).invoke(true)
                    } else {
                        allowed = true
                    }
                } else {
                    allowed = true
                }
                allowed
            }
            else -> {
                // Any caseIndex outside 0..16 falls through here; with no last location, no
                // weather request is made.
                val lastLocation = (receiver as AwaitableTask).lastLocationPoint() as Location?
                if (lastLocation != null) {
                    val view = extra as SmartspaceView
                    view.dataProvider.fetchWeatherByCoordinate(
                        Coordinate(lastLocation.latitude, lastLocation.longitude),
                        view.weatherCallback
                    )
                }
                Unit
            }
        }
    }
}

package com.android.launcher3

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.os.UserHandle
import android.view.View

import com.android.launcher3.compat.AppWidgetManagerCompat

import java.util.ArrayList
import java.util.HashSet

/**
 * List-backed helper shared by several roles; [type] selects the behaviour of an instance.
 */
class TypedItemList : FieldAccessor, HeaderList, ItemListProvider {

    /**
     * Constructors fix the type: 5 by default, 6 for constraint controllers, 1 with a user handle;
     * other types come from the two-argument constructor.
     */
    @JvmField
    val type: Int
    @JvmField
    val items: ArrayList<Any?>

    constructor() {
        type = 5
        items = ArrayList(32)
    }

    constructor(type: Int, commands: ArrayList<Any?>) {
        this.type = type
        this.items = commands
    }

    constructor(source: BoundsSource) {
        type = 6

        // The bundle trackers are shared by several controllers, told apart by the tags 2 and 3.
        val presenterController = TrackerController(source.presenter as ConstraintTracker, 0)
        val viewStateController = TrackerController(source.viewState as SimpleTracker)
        val stateHolderController = TrackerController(source.stateHolder as ConstraintTracker, 4)
        val sharedTracker = source.bundleHolder as ConstraintTracker
        val firstBundleController = TrackerController(sharedTracker, 2)
        val secondBundleController = TrackerController(sharedTracker, 3)
        val networkController = NetworkController(sharedTracker)
        val networkFlagController = NetworkFlagController(sharedTracker)

        // The connectivity controller is only available from API 28 on.
        val connectivityController = if (Build.VERSION.SDK_INT >= 28) {
            ConstraintLog.TAG.run {
                val systemService = (source.context as Context).getSystemService(Context.CONNECTIVITY_SERVICE)
                ConnectivityController((systemService as ConnectivityManager))
            }
        } else {
            null
        }

        // Below API 28 the connectivity entry is null.
        val listOf = PairUtils.listOf(presenterController, viewStateController, stateHolderController, firstBundleController, secondBundleController, networkController, networkFlagController, connectivityController)

        this.items = listOf
    }

    constructor(items: ArrayList<Any?>, handle: UserHandle) {
        type = 1
        this.items = items
    }

    fun quadTo(x1: Float, y1: Float, x2: Float, y2: Float) {
        items.add(QuadNode(x1, y1, x2, y2))
    }

    override fun execute(callbacks: LauncherCallbacks) {
        when (type) {
            // Every item must be a ShortcutInfo. Items are matched first, then their containers.
            // An empty list does nothing.
            1 -> {
                val launcher = callbacks as LauncherHost
                val list = items
                if (!list.isEmpty()) {
                    val workspace = launcher.workspace
                    val size = list.size
                    val hashSet = HashSet<ItemInfo>(size)
                    val hashSet2 = HashSet<Any>()
                    var i = 0
                    while (i < size) {
                        hashSet.add(list[i] as ShortcutInfo)
                        hashSet2.add((list[i] as ShortcutInfo).container)
                        i++
                    }
                    workspace.visitItems(true, ItemSetMatcher(4, hashSet))
                    workspace.visitItems(false, ContainerSetMatcher(hashSet2))
                }
            }
            2 -> {
                val list2 = items
                val launcher = callbacks as LauncherHost
                // The list is stored as it is, so later changes to it show up in boundItems.
                launcher.dataHolder.boundItems = list2
                // Refreshes the topmost open floating view of that type, if there is one.
                AbstractFloatingView.getTopOpenViewWithType(launcher, 2047)?.refresh()
            }
            3 -> {
                items.run {
                    (callbacks as LauncherHost).appsView.appsList.setItems(this)
                }
            }
            else -> {
                // Every other type restores widgets. Only the first item's restore flag decides
                // whether lookup uses provider and user or appWidgetId, so all items are taken to
                // share it.
                val workspace2 = (callbacks as LauncherHost).workspace
                val list3 = items
                if (!list3.isEmpty()) {
                    val launcher = workspace2.launcher
                    val runnable = WidgetRestoreTask(workspace2, list3, launcher.widgetHost)
                    val findProvider = if ((list3[0] as LauncherAppWidgetInfo).hasRestoreFlag(1)) {
                        AppWidgetManagerCompat.getInstance(launcher).findProvider(
                                (list3[0] as LauncherAppWidgetInfo).providerName,
                                (list3[0] as LauncherAppWidgetInfo).user
                        )
                    } else {
                        AppWidgetManagerCompat.getInstance(launcher).getLauncherAppWidgetInfo((list3[0] as LauncherAppWidgetInfo).appWidgetId)
                    }
                    // With no provider found, the widgets are only marked fully installed via type
                    // 7 and evaluate().
                    if (findProvider != null) {
                        runnable.run()
                    } else {
                        workspace2.visitItems(false, TypedItemList(7, list3))
                    }
                }
            }
        }
    }

    fun moveTo(x: Float, y: Float) {
        items.add(MoveNode(x, y))
    }

    fun horizontalLineTo(value: Float) {
        items.add(HorizontalNode(value))
    }

    fun close() {
        items.add(CloseNode.INSTANCE)
    }

    fun curveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) {
        items.add(CurveNode(x1, y1, x2, y2, x3, y3))
    }

    /**
     * Sets matching widgets to 100 percent install progress and reapplies their state. It returns
     * false for every view.
     */
    override fun evaluate(view: View, info: ItemInfo): Boolean {
        if (view is LauncherWidgetHostView && items.contains(info)) {
            (info as LauncherAppWidgetInfo).installProgress = 100
            (view as LauncherWidgetHostView).applyState()
        }
        return false
    }

    /**
     * Static only when there is exactly one frame and that frame is static.
     */
    override fun isStatic(): Boolean {
        val list = items
        return list.size == 1 && (list[0] as FrameEntry).isStatic()
    }

    fun verticalLineTo(value: Float) {
        items.add(VerticalNode(value))
    }

    fun verticalLineToRelative(value: Float) {
        items.add(RelativeVerticalNode(value))
    }

    fun horizontalLineToRelative(value: Float) {
        items.add(RelativeHorizontalTo(value))
    }

    /**
     * Needs at least one frame, and only the first one is checked. An empty list throws.
     */
    override fun createAnimation(): FrameAnimation {
        val list = items
        return if ((list[0] as FrameEntry).isStatic()) {
            StaticFrameAnimation(1, list)
        } else ListFrameAnimation(list)
    }

    override fun getFrames(): List<Any?> {
        return items
    }

    fun lineToRelative(x: Float, y: Float) {
        items.add(RelativeLineNode(x, y))
    }

    fun lineTo(x: Float, y: Float) {
        items.add(LineTo(x, y))
    }

    fun curveToRelative(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) {
        items.add(RelativeCurveNode(x1, y1, x2, y2, x3, y3))
    }

    /**
     * Combines the streams of only those controllers that hold a constraint for this work.
     */
    fun track(spec: LoadResult): ConstraintStream {
        val list = items
        val destination = ArrayList<ConstraintController>()
        for (element in list) {
            if ((element as ConstraintController).hasConstraint(spec)) {
                destination.add(element)
            }
        }
        val arrayList = destination
        val size = CollectionUtil.sizeOrDefault(arrayList, 10)
        val arrayList2 = ArrayList<Any?>(size)
        for (item in arrayList) {
            arrayList2.add(item.track(spec.constraints))
        }
        val toTypedArray = (CollectionUtils.toList(arrayList2) as Collection<ConstraintStream>).toTypedArray()
        return ContextInvoker.wrap(CombinedStream(4, toTypedArray))
    }

    /**
     * True when no controller reports the work as constrained. The names of the blocking
     * controllers are logged only when there are some.
     */
    fun areAllConstraintsMet(spec: LoadResult): Boolean {
        val list = items
        val destination = ArrayList<ConstraintController>()
        for (element in list) {
            if ((element as ConstraintController).isConstrained(spec)) {
                destination.add(element)
            }
        }
        val arrayList = destination
        if (!arrayList.isEmpty()) {
            OverlayFlags.get().debug(
                    ConstraintLog.TAG,
                    "Work " + spec.id + " constrained by " + CollectionUtils.joinToString(arrayList, null, null, null, ControllerNameFormatter.INSTANCE, 31)
            )
        }
        return arrayList.isEmpty()
    }
}

package com.android.launcher3

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build

import java.util.ArrayList

/**
 * TypedItemList's library roles, moved out verbatim so that its launcher roles (the model's callback
 * tasks: shortcuts changed (type 1), widgets bound (2), apps bound (3), widgets restored (the
 * default, with type 7's item operator)) can compile. They copy classes that the libraries on the
 * class path hold, and nothing creates them: type 5 and the path methods are Compose's
 * `androidx.compose.ui.graphics.vector.PathBuilder` (a node list of initial capacity 32: moveTo,
 * lineTo, curveTo, quadTo, close ...); type 6, track and areAllConstraintsMet are work-runtime's
 * `androidx.work.impl.constraints.WorkConstraintsTracker` (its controller list, " constrained by ");
 * isStatic, createAnimation and getFrames are Lottie's
 * `com.airbnb.lottie.model.animatable.AnimatablePathValue` (a static first keyframe makes a point
 * animation, else a path animation); ItemListProvider, the supertype that TypedItemList declared
 * for these three, is Lottie's `AnimatableValue` and stands nowhere, as FrameEntry and FrameAnimation
 * do. Stays on the left-out list.
 */
class TypedItemListKinds : ItemListProvider {
    @JvmField
    val type: Int
    @JvmField
    val items: ArrayList<Any?>

    constructor() {
        type = 5
        items = ArrayList(32)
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

    fun quadTo(x1: Float, y1: Float, x2: Float, y2: Float) {
        items.add(QuadNode(x1, y1, x2, y2))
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

package com.android.launcher3

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Path
import android.graphics.Typeface
import android.os.Trace
import android.util.Log
import `j$`.util.DesugarCollections
import `j$`.util.Objects
import `j$`.util.concurrent.ConcurrentHashMap
import java.util.ArrayList
import java.util.Arrays
import java.util.Calendar
import java.util.HashMap
import java.util.LinkedHashSet
import java.util.concurrent.TimeUnit
import kotlin.math.pow

class MarkerType : HitTestDelegate, ByteRangeCopier, SharingStrategy, ShapeOutlineSource, OpenHelperFactory,
    PlatformTypefaceSource, SuccessStep, ContainerFactory, ScaleStrategy, EmptyMarker {

    // Selects which of the behaviours below this instance provides
    @JvmField
    val kind: Int

    constructor() {
        kind = 19
        IntHolder(0)
        HashMap<Any, Any>()
    }

    constructor(kind: Int) {
        this.kind = kind
    }

    constructor(flag: Boolean) {
        kind = 29
    }

    companion object {
        @JvmField
        var sInstance: MarkerType? = null

        @JvmStatic
        fun isNotHopByHopHeader(name: String): Boolean {
            return !("Connection".equals(name, ignoreCase = true)
                    || "Keep-Alive".equals(name, ignoreCase = true)
                    || "Proxy-Authenticate".equals(name, ignoreCase = true)
                    || "Proxy-Authorization".equals(name, ignoreCase = true)
                    || "TE".equals(name, ignoreCase = true)
                    || "Trailers".equals(name, ignoreCase = true) || "Transfer-Encoding".equals(
                name,
                ignoreCase = true
            )
                    || "Upgrade".equals(name, ignoreCase = true))
        }

        @JvmStatic
        fun unregisterObserver(context: Context, observer: ContentChangeObserver) {
            context.contentResolver.unregisterContentObserver(observer)
        }

        @JvmStatic
        fun withoutCachedId(mangler: HttpReply?): HttpReply? {
            return if (mangler?.cachedId != null)
                mangler.newBuilder().apply {
                    cachedId = null
                }.build()
            else
                mangler
        }

        @JvmStatic
        fun createTypefaceFromFontInfo(ctx: Context, spec: UriSpec): Typeface? {
            val fonts = arrayOf(spec)
            val backend = TypefaceCompatHolder.impl
            Trace.beginSection(ContextInvoker.traceSectionName("TypefaceCompat.createFromFontInfo"))
            try {
                return backend.createFromFontInfo(ctx, fonts, 0)
            } finally {
                Trace.endSection()
            }
        }

        @JvmStatic
        fun createTypeface(family: String?, weight: FontWeightValue?, style: Int): Typeface? {
            if (style == 0
                && weight == FontWeightValue.NORMAL
                && (family.isNullOrEmpty())) {
                return Typeface.DEFAULT
            }
            val typefaceStyle = ContextInvoker.typefaceStyle(weight, style)
            return if (family.isNullOrEmpty()) {
                Typeface.defaultFromStyle(typefaceStyle)
            } else {
                Typeface.create(family, typefaceStyle)
            }
        }

        @JvmStatic
        fun makeLinePath(x1: Float, y1: Float, x2: Float, y2: Float): Path {
            val path = Path()
            path.moveTo(x1, y1)
            path.lineTo(x2, y2)
            return path
        }

        /** Convert an sRGB channel to linear RGB.  */
        @JvmStatic
        fun toLinear(s: Double): Double =
            if (s >= 0.04045) ((s + 0.055) / (1.0 + 0.055)).pow(2.4) else s / 12.92

        /** Convert a linear RGB channel to sRGB.  */
        @JvmStatic
        fun toSrgb(c: Double): Double =
            if (c >= 0.0031308) 1.055 * c.pow(1.0 / 2.4) - 0.055 else 12.92 * c

        @JvmStatic
        fun buildSingleList(
            ctx: Context,
            item: SingleListItem
        ): SingleListResult {
            val items = ArrayList<SingleListItem>(1)
            items.add(Objects.requireNonNull(item))
            return SingleListFactory.build(ctx, DesugarCollections.unmodifiableList(items))
        }
    }

    fun matches(text: CharSequence?): Boolean = false

    override fun shouldHitTestChildren(parent: LayoutTreeNode): Boolean = true

    override fun interceptOutOfBoundsChildEvents(node: ModNode): Boolean {
        var current: ModNode? = node
        var stack: NodeVector? = null
        while (true) {
            var count = 0
            if (current == null) {
                return false
            }
            if (current is PointerNode) {
                if (current.interceptOutOfBoundsEvents()) {
                    return true
                }
            } else if ((current.kindSet and 0x10) != 0 && current is DelegatingModNode) {
                // Walk the delegates; a single match is visited directly, several go onto the stack
                var delegate = current.delegate
                while (delegate != null) {
                    if ((delegate.kindSet and 0x10) != 0) {
                        count++
                        if (count == 1) {
                            current = delegate
                        } else {
                            if (stack == null) {
                                stack = NodeVector(arrayOfNulls<ModNode>(16))
                            }
                            if (current != null) {
                                stack.add(current)
                                current = null
                            }
                            stack.add(delegate)
                        }
                    }
                    delegate = delegate.child
                }
                if (count == 1) {
                    continue
                }
            }
            current = NodeVectors.pop(stack)
        }
    }

    suspend fun fetchInstallationId(
        firebaseInstallations: InstallationsApi
    ): InstallationIdPair {
        var installationId = ""

        var authTokenResult = ""
        try {
            val tokenResult = (firebaseInstallations as InstallationsClient).getAuthToken().await()
            val installationTokenResult = tokenResult.token
            authTokenResult = installationTokenResult
        } catch (e: Exception) {
            Log.w("InstallationId", "Error getting authentication token.", e)
        }

        try {
            val installationIdResult =
                (firebaseInstallations as InstallationsClient).getInstallationId().await()
            installationId = installationIdResult
        } catch (e: Exception) {
            Log.w("InstallationId", "Error getting Firebase installation id .", e)
        }


        return InstallationIdPair(installationId, authTokenResult)
    }

    override fun copyRange(bytes: ByteArray, offset: Int, length: Int): ByteArray {
        return Arrays.copyOfRange(bytes, offset, offset + length)
    }

    override fun createCommandFlow(subscriptionCount: SubscriptionCountFlow): CommandStream {
        val block = LazyStartBlock(subscriptionCount, null)
        return BlockStream(block)
    }

    override fun createOutline(
        size: Long,
        layoutDirection: LayoutDir,
        density: DensityScale
    ): ShapeOutline = when (kind) {
        2 -> {
            val extent = density.toPx(OutlineDefaults.edgeExtent)
            val width = PackedSize.width(size)
            val height = PackedSize.height(size) + extent
            RectOutline(
                FloatRect(
                    0.0f,
                    -extent,
                    width,
                    height
                )
            )
        }
        else -> RectOutline(RectMath.fromOffsetAndSize(0L, size))
    }

    override fun nodeKind(): Int = 16

    override fun create(configuration: OpenHelperConfig): OpenHelper {
        val context = configuration.context as Context
        return FrameworkOpenHelper(
            context,
            configuration.name,
            configuration.callback as OpenHelperCallback,
            configuration.useNoBackupDirectory,
            configuration.allowDataLossOnRecovery
        )
    }

    /**
     * Looks up [font] under a name with a weight-specific suffix and uses it unless the platform
     * only returned a default typeface; otherwise falls back to the plain family name.
     */
    override fun resolveTypeface(
        font: NamedFontFamily,
        weight: FontWeightValue,
        style: Int
    ): Typeface? {
        // Attempt to get the font in this platform via file name
        var fontPostfix = font.name

        when (weight.weight / 100) {
            0, 1 -> fontPostfix += "-thin"
            2, 3 -> fontPostfix += "-light"
            4 -> { /* nothing, no font name postfix for normal */
            }
            5 -> fontPostfix += "-medium"
            6, 7 -> { /* nothing, no font name postfix for bold */
            }
            8, 9, 10 -> fontPostfix += "-black"
        }

        if (fontPostfix.isNotEmpty()) {
            val typeface = createTypeface(fontPostfix, weight, style)
            if (typeface != Typeface.create(
                    Typeface.DEFAULT,
                    ContextInvoker.typefaceStyle(weight, style)
                )
                && typeface != createTypeface(null, weight, style)
            ) {
                return typeface
            }
        }

        return createTypeface(font.name, weight, style)
    }

    override fun getDefaultTypeface(weight: FontWeightValue, style: Int) =
        createTypeface(null, weight, style)

    override fun then(result: Any?): TaskHandle = TaskResults.forResult(true)

    override fun newContainer(): Any = when (kind) {
        4 -> LinkedHashSet<Any>()
        else -> ConcurrentHashMap<Any, Any>()
    }

    override fun computeScaleFactor(srcSize: Long, dstSize: Long): Long {
        val min = Math.min(
            PackedSize.width(dstSize) / PackedSize.width(srcSize),
            PackedSize.height(dstSize) / PackedSize.height(srcSize)
        )
        return ContextInvoker.packScale(min, min)
    }

    override fun toString(): String = when (kind) {
        3 -> "Empty"
        23 -> "RectangleShape"
        26 -> "SharingStarted.Lazily"
        else -> super.toString()
    }

    override fun childHitTest(
        layoutNode: LayoutTreeNode,
        pointerPosition: Long,
        hitResult: HitResultList,
        isTouchEvent: Boolean,
        isInLayer: Boolean
    ) {
        layoutNode.hitTest(pointerPosition, hitResult, isTouchEvent, isInLayer)
    }
}

@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.android.launcher3

import android.app.AppOpsManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.BaseBundle
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Parcelable
import android.os.Process
import android.text.TextUtils
import android.util.Log
import android.util.Size
import android.util.SizeF
import android.util.SparseArray
import android.util.TypedValue
import android.view.View
import androidx.compose.runtime.Composer as UiComposer
import androidx.compose.runtime.MutableState as MutableValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Modifier as UiModifier
import androidx.compose.ui.input.pointer.pointerInput
import kotlin.Function0 as Callback0
import kotlin.Function1 as Callback1
import kotlin.Function2 as Callback2
import com.android.launcher3.SwipeState as ReorderState
import com.android.launcher3.LauncherPreferences2 as LauncherPreferences
import com.android.launcher3.SettingsScreenData as PreferenceScreenModel
import com.android.launcher3.SwitchItem as SwitchPreferenceModel
import com.android.launcher3.ListPreferenceItem as ListPreferenceModel
import com.android.launcher3.ItemGroupInfo as PreferenceCategoryModel
import com.android.launcher3.ContextCaptureKey as NavigationController
import androidx.compose.ui.graphics.vector.ImageVector as VectorIcon
import androidx.compose.foundation.layout.PaddingValues as ContentPadding
import androidx.compose.foundation.lazy.LazyListState as ListScrollState
import androidx.compose.ui.semantics.ScrollAxisRange
import androidx.core.content.res.ColorStateListInflaterCompat as ColorStateListInflater
import kotlinx.coroutines.flow.FlowCollector as FlowEmitter
import kotlinx.coroutines.channels.ReceiveChannel as ChannelSource
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ripple
import androidx.compose.ui.Alignment
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.unit.IntRect as IntRectValue
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import com.android.launcher3.ComposableLambdaImpl2 as MenuItemsContent
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerState as PagerStateRef
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.gestures.TargetedFlingBehavior as FlingHandler
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection as NestedScrollRef
import androidx.compose.ui.Alignment.Vertical as VerticalAlign
import androidx.lifecycle.ViewModel as LifecycleModel
import androidx.compose.ui.hapticfeedback.HapticFeedback as HapticFeedbackRef
import androidx.compose.ui.unit.LayoutDirection as LayoutDirectionRef
import androidx.compose.foundation.gestures.Orientation as ScrollOrientation
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalLayoutDirection
import okio.Source as DataSource
import okio.BufferedSource as BufferedDataSource
import okio.buffer
import kotlin.Pair as KeyValuePair
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.PathBuilder as PathCommands

import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.platform.LocalContext

import java.util.Objects

import java.io.Closeable
import java.io.File
import java.io.Serializable
import java.lang.reflect.InvocationTargetException
import java.util.Arrays
import java.util.ServiceConfigurationError
import java.util.concurrent.CancellationException
import java.util.logging.Level
import java.util.logging.Logger

import kotlin.coroutines.Continuation

import projekt.launcher.R

abstract class BufferedSource {
    companion object {
        @JvmField
        var sCachedImageVector: VectorIcon? = null
        @JvmField
        var sCachedIcon: VectorIcon? = null
        @JvmField
        val emptyMarker: StateMarker = StateMarker(false)
        @JvmField
        val sharedDefaults: SharedDefaults = SharedDefaults()
        @JvmField
        val defaultHelper: DefaultHelper = DefaultHelper()

        @JvmStatic
        fun logError(tag: String, message: String?, e: Exception?) {
            val logTag = makeLogTag(tag)
            if (Log.isLoggable(logTag, 6)) {
                Log.e(logTag, message, e)
            }
        }

        @JvmStatic
        fun loadExtensionRegistryLite(): ProtoExtensionRegistry? {
            val classLoader = BufferedSource::class.java.classLoader
            val loaderName: String
            if (ProtoExtensionRegistry::class.java != ProtoExtensionRegistry::class.java) {
                if (!ProtoExtensionRegistry::class.java.getPackage().equals(BufferedSource::class.java.getPackage())) {
                    throw IllegalArgumentException(ProtoExtensionRegistry::class.java.name)
                }
                loaderName = ProtoExtensionRegistry::class.java.getPackage().name + ".BlazeGenerated" +
                        ProtoExtensionRegistry::class.java.simpleName + "Loader"
            } else {
                loaderName = "com.google.protobuf.BlazeGeneratedExtensionRegistryLiteLoader"
            }
            try {
                val loaderClass = Class.forName(loaderName, true, classLoader)
                try {
                    return loaderClass.getConstructor().newInstance() as ProtoExtensionRegistry
                } catch (e: NoSuchMethodException) {
                    throw IllegalStateException(e)
                } catch (e: InstantiationException) {
                    throw IllegalStateException(e)
                } catch (e: IllegalAccessException) {
                    throw IllegalStateException(e)
                } catch (e: InvocationTargetException) {
                    throw IllegalStateException(e)
                }
            } catch (e: ClassNotFoundException) {
                val iterator: Iterator<*>
                try {
                    iterator = Arrays.asList(*arrayOfNulls<BufferedSource>(0)).iterator()
                } catch (e1: Throwable) {
                    throw ServiceConfigurationError(e1.message, e1)
                }
                val list = ArrayList<Any?>()
                while (iterator.hasNext()) {
                    try {
                        if (iterator.next() != null) {
                            throw ClassCastException()
                        }
                    } catch (e1: ServiceConfigurationError) {
                        Logger.getLogger(GeneratedRegistryLoader::class.java.name)
                            .logp(Level.SEVERE, "com.google.protobuf.GeneratedExtensionRegistryLoader", "load",
                                "Unable to load " + ProtoExtensionRegistry::class.java.simpleName, e1)
                        continue
                    }
                    throw NullPointerException()
                }
                if (list.size == 1) {
                    return list[0] as ProtoExtensionRegistry?
                }
                if (list.size == 0) {
                    return null
                }
                try {
                    return ProtoExtensionRegistry::class.java.getMethod("combine", Collection::class.java)
                        .invoke(null, list) as ProtoExtensionRegistry?
                } catch (e1: NoSuchMethodException) {
                    throw IllegalStateException(e1)
                } catch (e1: IllegalAccessException) {
                    throw IllegalStateException(e1)
                } catch (e1: InvocationTargetException) {
                    throw IllegalStateException(e1)
                }
            }
            throw NullPointerException()
        }

        @JvmStatic
        fun checkFromToIndex(list: List<*>, fromIndex: Int, toIndex: Int) {
            val size = list.size
            if (fromIndex > toIndex) {
                throw IllegalArgumentException(
                    "Indices are out of order. fromIndex ($fromIndex) is greater than toIndex ($toIndex)."
                )
            }
            if (fromIndex < 0) {
                throw IndexOutOfBoundsException(
                    "fromIndex ($fromIndex) is less than 0."
                )
            }
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex ($toIndex) is more than than the list size ($size)")
            }
        }

        @JvmStatic
        suspend fun emitAllImpl(collector: FlowEmitter<Any?>, channel: ChannelSource<*>, consume: Boolean) {
            if (collector is ThrowingEmitter) {
                throw collector.error
            }
            var failure: Throwable? = null
            try {
                val cursor = channel.iterator()
                while (cursor.hasNext()) {
                    collector.emit(cursor.next())
                }
            } catch (e: Throwable) {
                failure = e
                throw e
            } finally {
                if (consume) {
                    var cancellation: CancellationException? = null
                    if (failure != null) {
                        if (failure is CancellationException) {
                            cancellation = failure
                        }
                        if (cancellation == null) {
                            cancellation = CancellationException("Channel was consumed, consumer had failed")
                            cancellation.initCause(failure)
                        }
                    }
                    channel.cancel(cancellation)
                }
            }
        }

        @JvmStatic
        fun gesturesPreferenceScreen(composer: UiComposer): PreferenceScreenModel {
            composer.startReplaceGroup(-1656245170)
            val keywords = listOf(
                ResourceStrings.stringResource(R.string.home_category_behaviour_subcategory_gestures, composer)
            )
            composer.startReplaceGroup(-702572635)
            val context = composer.consume(LocalContext) as Context
            val prefs = composer.consume(CompositionLocals.surfaceBorder) as LauncherPreferences
            composer.startReplaceGroup(883164944)
            var remembered = composer.rememberedValue()
            val empty = UiComposer.Empty
            if (remembered === empty) {
                remembered = mutableStateOf<Any?>(false, structuralEqualityPolicy())
                composer.updateRememberedValue(remembered)
            }
            val showConfirm = remembered as MutableValue<Any?>
            composer.endReplaceGroup()
            composer.startReplaceGroup(883166476)
            if (showConfirm.value as Boolean) {
                composer.startReplaceGroup(883169241)
                val contextChanged = composer.changedInstance(context)
                var confirmValue = composer.rememberedValue()
                if (contextChanged || confirmValue === empty) {
                    confirmValue = ContextStateAction(context, showConfirm, 1)
                    composer.updateRememberedValue(confirmValue)
                }
                val onConfirmed = confirmValue as Callback0<Any?>
                var dismissValue = composer.run { endReplaceGroup(); startReplaceGroup(883174644); rememberedValue() }
                if (dismissValue === empty) {
                    dismissValue = StateAction(showConfirm, 13)
                    composer.updateRememberedValue(dismissValue)
                }
                val onDismiss = dismissValue as Callback0<Any?>
                composer.endReplaceGroup()
                confirmationDialog(onConfirmed, onDismiss, composer, 48)
            }
            composer.endReplaceGroup()
            val hapticEntry = prefs.gestureHaptic
            val hapticTitle = ResourceStrings.stringResource(R.string.homescreen_gestures_haptic, composer)
            val hapticSummary = ResourceStrings.stringResource(R.string.homescreen_gestures_haptic_summary, composer)
            val hapticPreference =
                SwitchPreferenceModel(hapticEntry, hapticTitle, hapticSummary, false, false, false, null, 248)
            val lockModeTitle = ResourceStrings.stringResource(R.string.pages_lock_mode, composer)
            composer.startReplaceGroup(883195082)
            val lockModes = LinkedHashMap<String, BasicLabel>()
            val deviceAdminLabel = ResourceStrings.stringResource(R.string.pages_lock_mode_device_admin, composer)
            lockModes.put("screen_lock_device_admin", BasicLabel(deviceAdminLabel))
            composer.startReplaceGroup(883199353)
            if (Features.accessibilityLockAvailable) {
                val accessibilityLabel =
                    ResourceStrings.stringResource(R.string.pages_lock_mode_accessibility, composer)
                lockModes.put("screen_lock_accessibility", BasicLabel(accessibilityLabel))
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(883205360)
            RootCheck.shared.javaClass
            // The root option is offered only when an executable "su" is found on the PATH.
            val path = System.getenv("PATH")
            if (path != null && path.length != 0) {
                val dirs = path.split(Regex(":")).dropLastWhile { it.length == 0 }.toTypedArray()
                for (dir in dirs) {
                    if (File(dir, "su").canExecute()) {
                        val rootLabel = ResourceStrings.stringResource(R.string.pages_lock_mode_root, composer)
                        lockModes.put("screen_lock_rooted", BasicLabel(rootLabel))
                        break
                    }
                }
            }
            composer.endReplaceGroup()
            composer.endReplaceGroup()
            composer.startReplaceGroup(883212461)
            val lockContextChanged = composer.changedInstance(context)
            var lockChangeValue = composer.rememberedValue()
            if (lockContextChanged || lockChangeValue === empty) {
                lockChangeValue = LockModeChangeAction(context, showConfirm, 0)
                composer.updateRememberedValue(lockChangeValue)
            }
            val onLockModeChange = lockChangeValue as Callback1<Any?, Any?>
            composer.endReplaceGroup()
            val lockModeEntry = prefs.lockScreenMode
            val lockModePreference = ListPreferenceModel(
                lockModeEntry, lockModeTitle, "%s", false, false, false, onLockModeChange, lockModes, 120
            )
            composer.startReplaceGroup(-802250860)
            val preferencesLocal = CompositionLocals.surfaceBorder
            val gesturePrefs = composer.consume(preferencesLocal) as LauncherPreferences
            val gesturesTitle = ResourceStrings.stringResource(R.string.homescreen_gestures_category, composer)
            val doubleTapEntry = gesturePrefs.doubleTapAction
            val doubleTapTitle = ResourceStrings.stringResource(R.string.gestures_double_tap_title, composer)
            val doubleTapIcon = VectorResources.vectorResource(R.drawable.ic_double_tap, composer)
            val doubleTap = GesturePreferenceModel(doubleTapEntry, doubleTapTitle, doubleTapIcon, true, 180)
            val swipeUpTitle = ResourceStrings.stringResource(R.string.gestures_swipe_up_title, composer)
            val swipeUpIcon = VectorResources.vectorResource(R.drawable.ic_swipe_up, composer)
            val swipeUpEntry = gesturePrefs.swipeUpAction
            val swipeUp = GesturePreferenceModel(swipeUpEntry, swipeUpTitle, swipeUpIcon, true, 180)
            val swipeDownTitle = ResourceStrings.stringResource(R.string.gestures_swipe_down_title, composer)
            val swipeDownIcon = VectorResources.vectorResource(R.drawable.ic_swipe_down, composer)
            val swipeDownEntry = gesturePrefs.swipeDownAction
            val swipeDown = GesturePreferenceModel(swipeDownEntry, swipeDownTitle, swipeDownIcon, true, 180)
            val backTitle = ResourceStrings.stringResource(R.string.gestures_back_down_title, composer)
            val backIcon = VectorResources.vectorResource(R.drawable.ic_back_down, composer)
            val backEntry = gesturePrefs.backDownAction
            val back = GesturePreferenceModel(backEntry, backTitle, backIcon, true, 180)
            val homeTitle = ResourceStrings.stringResource(R.string.gestures_home_down_title, composer)
            val homeIcon = VectorResources.vectorResource(R.drawable.ic_home_down, composer)
            val homeEntry = gesturePrefs.homeDownAction
            val gestureItems = listOf(*
                arrayOf(
                    doubleTap, swipeUp, swipeDown, back,
                    GesturePreferenceModel(homeEntry, homeTitle, homeIcon, false, 244)
                )
            )
            val gestureCategory = PreferenceCategoryModel(gesturesTitle, gestureItems)
            composer.endReplaceGroup()
            composer.startReplaceGroup(907095290)
            val twoFingerPrefs = composer.consume(preferencesLocal) as LauncherPreferences
            val twoFingerTitle = ResourceStrings.stringResource(R.string.homescreen_gestures_dual_category, composer)
            val twoFingerDoubleTapEntry = twoFingerPrefs.twoFingerDoubleTapAction
            val twoFingerDoubleTapTitle =
                ResourceStrings.stringResource(R.string.gestures_two_finger_double_tap_title, composer)
            val twoFingerDoubleTapIcon = VectorResources.vectorResource(R.drawable.ic_double_double_tap, composer)
            val twoFingerDoubleTap = GesturePreferenceModel(
                twoFingerDoubleTapEntry, twoFingerDoubleTapTitle, twoFingerDoubleTapIcon, true, 180
            )
            val twoFingerSwipeUpTitle =
                ResourceStrings.stringResource(R.string.gestures_two_finger_swipe_up_title, composer)
            val twoFingerSwipeUpIcon = VectorResources.vectorResource(R.drawable.ic_double_swipe_up, composer)
            val twoFingerSwipeUpEntry = twoFingerPrefs.twoFingerSwipeUpAction
            val twoFingerSwipeUp = GesturePreferenceModel(
                twoFingerSwipeUpEntry, twoFingerSwipeUpTitle, twoFingerSwipeUpIcon, true, 180
            )
            val twoFingerSwipeDownTitle =
                ResourceStrings.stringResource(R.string.gestures_two_finger_swipe_down_title, composer)
            val twoFingerSwipeDownIcon = VectorResources.vectorResource(R.drawable.ic_double_swipe_down, composer)
            val twoFingerSwipeDownEntry = twoFingerPrefs.twoFingerSwipeDownAction
            val twoFingerItems = listOf(*
                arrayOf(
                    twoFingerDoubleTap, twoFingerSwipeUp,
                    GesturePreferenceModel(twoFingerSwipeDownEntry, twoFingerSwipeDownTitle, twoFingerSwipeDownIcon, true, 180)
                )
            )
            val twoFingerCategory = PreferenceCategoryModel(twoFingerTitle, twoFingerItems)
            composer.endReplaceGroup()
            val items = listOf(*
                arrayOf<Any>(hapticPreference, lockModePreference, gestureCategory, twoFingerCategory)
            )
            composer.endReplaceGroup()
            val screen = PreferenceScreenModel("gestures", keywords, items)
            composer.endReplaceGroup()
            return screen
        }

        @JvmStatic
        fun createViewModel(modelClass: Class<*>): LifecycleModel {
            try {
                val instance = modelClass.getDeclaredConstructor().newInstance()
                return instance as LifecycleModel
            } catch (e: NoSuchMethodException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            } catch (e: InstantiationException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            } catch (e: IllegalAccessException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            }
        }

        @JvmStatic
        fun logDebug(tag: String, format: String, arg: Any?) {
            val logTag = makeLogTag(tag)
            if (Log.isLoggable(logTag, 3)) {
                Log.d(logTag, String.format(format, arg))
            }
        }

        @JvmStatic
        fun checkSelfPermissionCompat(context: Context, permission: String): Int {
            val myPid = Process.myPid()
            val myUid = Process.myUid()
            var packageName: String? = context.packageName
            val checkPermission = context.checkPermission(permission, myPid, myUid)
            var result = -1
            if (checkPermission != -1) {
                val sdk = Build.VERSION.SDK_INT
                val op: String?
                if (sdk >= 23) {
                    op = Api23Helpers.permissionToOp(permission)
                } else {
                    op = null
                }
                if (op != null) {
                    if (packageName == null) {
                        val packagesForUid = context.packageManager.getPackagesForUid(myUid)
                        if (packagesForUid == null || packagesForUid.size <= 0) {
                            return result
                        }
                        packageName = packagesForUid[0]
                    }
                    val currentUid = Process.myUid()
                    val currentPackage = context.packageName
                    var mode = 1
                    val opResult: Int
                    if (currentUid == myUid && Objects.equals(currentPackage, packageName)) {
                        if (sdk >= 29) {
                            val manager = Api29Helpers.getAppOpsManager(context)
                            val callingUid = Binder.getCallingUid()
                            var callerMode: Int
                            if (manager == null) {
                                callerMode = 1
                            } else {
                                callerMode = manager.checkOpNoThrow(op, callingUid, packageName)
                            }
                            if (callerMode == 0) {
                                val opPackageName = Api29Helpers.getOpPackageName(context)
                                if (manager != null) {
                                    mode = manager.checkOpNoThrow(op, myUid, opPackageName)
                                }
                                callerMode = mode
                            }
                            opResult = callerMode
                        } else {
                            if (sdk >= 23) {
                                mode = Api23Helpers.noteProxyOpNoThrow(
                                    Api23Helpers.getAppOpsService(context) as AppOpsManager, op, packageName
                                )
                            }
                            opResult = mode
                        }
                    } else {
                        if (sdk >= 23) {
                            mode = Api23Helpers.noteProxyOpNoThrow(
                                Api23Helpers.getAppOpsService(context) as AppOpsManager, op, packageName
                            )
                        }
                        opResult = mode
                    }
                    if (opResult != 0) {
                        return -2
                    }
                }
                result = 0
            }
            return result
        }

        @JvmStatic
        fun appInfoDialog(app: AppEntry?, onDismiss: Callback0<Any?>?, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(-2118999407)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changedInstance(app)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onDismiss)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val scrollState = CommonFactories.rememberHolder(composer)
                val paddedModifier = UiModifier.padding(
                    16.dp
                )
                val options = DialogProperties(usePlatformDefaultWidth = false)
                composer.startReplaceGroup(699158157)
                val dismissChanged = (dirty and 0x70) == 32
                var remembered = composer.rememberedValue()
                if (dismissChanged || remembered === UiComposer.Empty) {
                    remembered = DismissAction(onDismiss, 0)
                    composer.updateRememberedValue(remembered)
                }
                val dismiss = remembered as Callback0<Any?>
                composer.endReplaceGroup()
                DialogComposables.alertDialog(
                    dismiss,
                    LambdaFactory.composableLambda(-1735175975, ButtonContent(onDismiss, 0), composer), paddedModifier,
                    null, null, null,
                    LambdaFactory.composableLambda(189661406, DialogTextContent(scrollState, 0, app), composer), null,
                    0L, 0L, 0L, 0L, 0.0f, options, composer, 1573296, 3072, 8120
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(AppInfoDialogRestart(app, onDismiss, changed, 0))
            }
        }

        @JvmStatic
        fun checkIndex(index: Int, list: List<*>) {
            val size = list.size
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException("Index $index is out of bounds. The list has $size elements.")
            }
        }

        @JvmStatic
        fun closeFinally(closeable: Closeable?, cause: Throwable?) {
            if (closeable != null) {
                if (cause == null) {
                    closeable.close()
                } else {
                    try {
                        closeable.close()
                    } catch (e: Throwable) {
                        cause.addSuppressed(e)
                    }
                }
            }
        }

        @JvmStatic
        fun interleave(first: String, second: String): String {
            val difference = first.length - second.length
            if (difference < 0 || difference > 1) {
                throw IllegalArgumentException("Invalid input received")
            }
            val length = first.length
            val capacity = second.length + length
            val builder = StringBuilder(capacity)
            for (index in 0 until first.length) {
                builder.append(first[index])
                if (second.length > index) {
                    builder.append(second[index])
                }
            }
            return builder.toString()
        }

        @JvmStatic
        fun getSystemServiceCompat(context: Context, serviceClass: Class<*>): Any? {
            val sdk = Build.VERSION.SDK_INT
            if (sdk >= 23) {
                return Api23Helpers.getSystemService(context, serviceClass)
            }
            val serviceName: String?
            if (sdk >= 23) {
                serviceName = Api23Helpers.getSystemServiceName(context, serviceClass)
            } else {
                serviceName = ServiceNames.SERVICES.get(serviceClass) as String?
            }
            return if (serviceName != null) context.getSystemService(serviceName) else null
        }

        @JvmStatic
        fun getColorStateListCompat(context: Context, id: Int): ColorStateList? {
            val resources = context.resources
            val theme = context.theme
            val key = ColorCacheKey(resources, theme)
            val lock: Any = ColorStateCache.lock
            var inflated: ColorStateList? = null
            var cached: ColorStateList? = null
            synchronized(lock) {
                val entries = ColorStateCache.cache.get(key) as SparseArray<*>?
                if (entries != null && entries.size() > 0) {
                    val entry = entries.get(id) as ColorCacheEntry?
                    if (entry != null) {
                        if (entry.configuration.equals(resources.configuration) && (theme == null
                                    && entry.themeHash == 0
                                    || theme != null && entry.themeHash == theme.hashCode())) {
                            cached = entry.value
                        } else {
                            entries.remove(id)
                        }
                    }
                }
            }
            if (cached == null) {
                val threadLocal = ColorStateCache.typedValue
                var value = threadLocal.get() as TypedValue?
                if (value == null) {
                    value = TypedValue()
                    threadLocal.set(value)
                }
                resources.getValue(id, value, true)
                val type = value.type
                // Color literals are left to the framework; anything else is inflated from XML.
                if (type < 28 || type > 31) {
                    val xml = resources.getXml(id)
                    try {
                        inflated = ColorStateListInflater.createFromXml(resources, xml, theme)
                    } catch (e: Exception) {
                        Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e)
                    }
                }
                if (inflated != null) {
                    ColorStateCache.addColorStateList(key, id, inflated, theme)
                    cached = inflated
                } else if (Build.VERSION.SDK_INT >= 23) {
                    cached = Api23Helpers.getColorStateList(resources, id, theme)
                } else {
                    cached = resources.getColorStateList(id)
                }
            }
            return cached
        }

        @JvmStatic
        fun ceilToInt(f: Float): Int {
            return Math.round(Math.ceil(f.toDouble()).toFloat())
        }

        @JvmStatic
        fun confirmationDialog(onConfirmed: Callback0<Any?>, onDismissRequest: Callback0<Any?>, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(-1103136061)
            val confirmedDirty: Int
            if ((changed and 6) == 0) {
                confirmedDirty = (if (composer.changedInstance(onConfirmed)) 4 else 2) or changed
            } else {
                confirmedDirty = changed
            }
            val dirty = if ((changed and 0x30) == 0)
                confirmedDirty or (if (composer.changedInstance(onDismissRequest)) 32 else 16)
            else
                confirmedDirty
            if ((dirty and 0x13) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                DialogComposables.alertDialog(
                    onDismissRequest,
                    LambdaFactory.composableLambda(1865657211, ButtonContent(onConfirmed, 11), composer), null,
                    LambdaFactory.composableLambda(-2011421383, ButtonContent(onDismissRequest, 12), composer), null,
                    DialogTexts.title, DialogTexts.text, null, 0L, 0L, 0L,
                    0L, 0.0f, null, composer, ((dirty shr 3) and 0xe) or 0x1b0c30, 0, 16276
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ConfirmationDialogRestart(onConfirmed, onDismissRequest, changed, 1))
            }
        }

        @JvmStatic
        fun getDynamicReceiverPermission(context: Context): String {
            val permission = context.packageName + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION"
            if (checkSelfPermissionCompat(context, permission) != 0) {
                throw RuntimeException(
                    listOf(
                        "Permission ", permission,
                        " is required by your application to receive broadcasts, please add it to your manifest"
                    ).joinToString("")
                )
            }
            return permission
        }

        @JvmStatic
        fun getExternalCacheDirsCompat(context: Context): Array<File> {
            return context.externalCacheDirs
        }

        @JvmStatic
        fun makeLogTag(tag: String): String {
            if (Build.VERSION.SDK_INT < 26) {
                val prefixed = "TRuntime." + tag
                return if (prefixed.length > 23) prefixed.substring(0, 23) else prefixed
            }
            return "TRuntime." + tag
        }

        @JvmStatic
        fun textAndroidView(text: String?, modifier: UiModifier?, color: Long, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(939599172)
            var dirty = (if ((changed and 6) == 0) (if (composer.changed(text)) 4 else 2) or changed else changed) or 0x30
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(color)) 256 else 128)
            }
            val finalModifier: UiModifier?
            if ((dirty and 0x93) == 146 && composer.skipping) {
                composer.skipToGroupEnd()
                finalModifier = modifier
            } else {
                val defaultModifier = UiModifier
                composer.startReplaceGroup(835787806)
                val colorChanged = (dirty and 0x380) == 256
                var factoryValue = composer.rememberedValue()
                val empty = UiComposer.Empty
                if (colorChanged || factoryValue === empty) {
                    // ViewCanvasFunction variant 0, which this line named ViewFactoryAction: a TextView in the colour.
                    factoryValue = ViewCanvasFunction(color, 0)
                    composer.updateRememberedValue(factoryValue)
                }
                val viewFactory = factoryValue as Callback1<Any?, Any?>
                composer.endReplaceGroup()
                composer.startReplaceGroup(835791425)
                val textChanged = (dirty and 0xe) == 4
                var updateValue = composer.rememberedValue()
                if (textChanged || updateValue === empty) {
                    // HtmlTextAction id 0, which this line named ViewUpdateAction: the HTML text set into the TextView.
                    updateValue = HtmlTextAction(0, text)
                    composer.updateRememberedValue(updateValue)
                }
                val viewUpdate = updateValue as Callback1<Any?, Any?>
                composer.endReplaceGroup()
                ComposeCalls.call(Class.forName("androidx.compose.ui.viewinterop.AndroidView_androidKt"), "AndroidView",
                    viewFactory, defaultModifier, viewUpdate, composer, dirty and 0x70, 0
                )
                finalModifier = defaultModifier
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(AndroidViewRestart(text, finalModifier, color, changed))
            }
        }

        @JvmStatic
        fun createAsyncHandler(looper: Looper): Handler {
            if (Build.VERSION.SDK_INT >= 28) {
                return Api28Handlers.createAsync(looper)
            }
            try {
                return Handler::class.java
                    .getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType)
                    .newInstance(looper, null, true)
            } catch (e: IllegalAccessException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                return Handler(looper)
            } catch (e: InstantiationException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                return Handler(looper)
            } catch (e: NoSuchMethodException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                return Handler(looper)
            } catch (e: InvocationTargetException) {
                val cause = e.cause
                if (cause is RuntimeException) {
                    throw cause
                }
                if (cause is Error) {
                    throw cause
                }
                throw RuntimeException(cause)
            }
        }

        @JvmStatic
        fun highlightedPreferenceList(
            items: List<*>?, navController: NavigationController, modifier: UiModifier?,
            contentPadding: ContentPadding?, composer: UiComposer, changed: Int
        ) {
            composer.startRestartGroup(1144475468)
            val itemsDirty: Int
            if ((changed and 6) == 0) {
                itemsDirty = (if (composer.changedInstance(items)) 4 else 2) or changed
            } else {
                itemsDirty = changed
            }
            val navDirty = (if ((changed and 0x30) == 0)
                itemsDirty or (if (composer.changedInstance(navController)) 32 else 16)
            else
                itemsDirty) or 0x180
            val dirty = if ((changed and 0xc00) == 0)
                navDirty or (if (composer.changed(contentPadding)) 2048 else 1024)
            else
                navDirty
            val finalModifier: UiModifier?
            if ((dirty and 0x493) == 1170 && composer.skipping) {
                composer.skipToGroupEnd()
                finalModifier = modifier
            } else {
                val defaultModifier = UiModifier
                val listState = ListStates.rememberListState(composer)
                val entry = navController.currentEntry.value as NavBackStackEntry?
                var highlight: String? = null
                if (entry != null) {
                    val arguments: BaseBundle? = entry.arguments
                    if (arguments != null) {
                        highlight = arguments.getString("highlight")
                    }
                }
                composer.startReplaceGroup(1898530340)
                val empty = UiComposer.Empty
                if (highlight != null && !highlight.isBlank()) {
                    val effectKey = Unit
                    composer.startReplaceGroup(1898532380)
                    val effectInvalid = composer.changedInstance(items) or composer.changed(highlight) or
                            composer.changed(listState) or composer.changedInstance(navController)
                    var effectValue = composer.rememberedValue()
                    if (effectInvalid || effectValue === empty) {
                        val scrollEffect = ScrollToHighlightEffect(items, highlight, listState, navController, null)
                        composer.updateRememberedValue(scrollEffect)
                        effectValue = scrollEffect
                    }
                    val effect = effectValue as Callback2<Any?, Any?, Any?>
                    composer.endReplaceGroup()
                    EffectsHelper.launchedEffect(composer, effect, effectKey)
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(1898547409)
                val contentInvalid = composer.changedInstance(items) or composer.changedInstance(navController) or
                        composer.changed(highlight)
                var contentValue = composer.rememberedValue()
                if (contentInvalid || contentValue === empty) {
                    contentValue = PreferenceListContent(items, navController, highlight, 3)
                    composer.updateRememberedValue(contentValue)
                }
                val listContent = contentValue as Callback1<Any?, Any?>
                composer.endReplaceGroup()
                LayoutHelpers.lazyColumn(
                    defaultModifier, listState, contentPadding, false, null, null, null, false, listContent, composer,
                    ((dirty shr 6) and 0xe) or ((dirty shr 3) and 0x380), 248
                )
                finalModifier = defaultModifier
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ListRestart(items, navController, finalModifier, contentPadding, changed))
            }
        }

        @JvmStatic
        fun requireNonNullLike(frame: Continuation<*>) {
            // Only the non-null check on the frame is performed.
        }

        @JvmStatic
        fun getDefaultComponent(): ComponentName {
            return DefaultComponents.defaultComponent
        }

        @JvmStatic
        fun collectScrollableNodes(node: LayoutNodeRef, depth: Int, collector: NodeCollector) {
            val stack = NodeVector(arrayOfNulls<LayoutNodeRef>(16))
            var children = node.children(false, false, false)
            outer@ while (true) {
                stack.addAll(stack.size, children)
                while (stack.isNotEmpty()) {
                    val child = stack.removeAt(stack.size - 1) as LayoutNodeRef
                    val coordinator = child.coordinator()
                    if (coordinator == null || !coordinator.isInvisible()) {
                        val invisibleKey = SemanticsProperties.InvisibleToUser
                        val semantics = child.semantics
                        val props = semantics.props
                        if (!props.containsKey(invisibleKey) && !props.containsKey(SemanticsProperties.Disabled)) {
                            val boundsCoordinator = child.coordinator()
                            if (boundsCoordinator == null) {
                                throw IllegalStateException("Expected semantics node to have a coordinator.")
                                throw NullPointerException()
                            }
                            val bounds = CoordinateUtils.boundsInWindow(boundsCoordinator)
                            val left = Math.round(bounds.left)
                            val top = Math.round(bounds.top)
                            val right = Math.round(bounds.right)
                            val bottom = Math.round(bounds.bottom)
                            val rect = IntRectValue(left, top, right, bottom)
                            if (left < right && top < bottom) {
                                val scrollBy = semantics.props.get(SemanticsActions.ScrollByOffset) as Callback2<Any?, Any?, Any?>?
                                val range = props.get(SemanticsProperties.VerticalScrollAxisRange) as ScrollAxisRange?
                                if (scrollBy != null && range != null
                                    && ((range.maxValue as Callback0<Any?>).invoke() as Number).toFloat() > 0.0f) {
                                    val childDepth = depth + 1
                                    collector.add(ScrollableNodeInfo(child, childDepth, rect, boundsCoordinator))
                                    collectScrollableNodes(child, childDepth, collector)
                                    continue
                                }
                                children = child.children(false, false, false)
                                continue@outer
                            }
                        }
                    }
                }
                return
            }
        }

        @JvmStatic
        fun reorderableItemRow(
            modifier: UiModifier?, index: Int, dragEnabled: Boolean, content: Callback2<Any?, Any?, Any?>, icon: VectorIcon?,
            reorderState: ReorderState, menuItems: List<*>, composer: UiComposer, changed: Int
        ) {
            composer.startRestartGroup(-1472624235)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(index)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(dragEnabled)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changed(icon)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (if ((0x40000 and changed) == 0) composer.changed(reorderState)
                    else composer.changedInstance(reorderState)) 131072 else 65536)
            }
            val flags = if ((0x180000 and changed) == 0)
                dirty or (if (composer.changedInstance(menuItems)) 1048576 else 524288)
            else
                dirty
            if ((flags and 0x92493) == 599186 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                composer.startDefaults()
                val defaultModifier = UiModifier
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                }
                composer.endDefaults()
                composer.startReplaceGroup(414218527)
                var rowModifier: UiModifier? = modifier
                if (dragEnabled) {
                    val draggingIndex: Int? = reorderState.pendingIndex()
                    val offset: Float?
                    if (draggingIndex == null || draggingIndex != index) {
                        offset = null
                    } else {
                        offset = reorderState.offsetState.value as Float?
                    }
                    val offsetModifier = DialogComposables.applyDragOffset(modifier, offset)
                    val background: Color?
                    if (offset == null) {
                        background = null
                    } else {
                        // Inference (the roles show in no file): dragBackground = surfaceContainerHigh, iconTint = onSurfaceVariant.
                        val dragBackground = (composer.consume(ThemeLocals.localColors) as ColorScheme).surfaceContainerHigh
                        background = dragBackground
                    }
                    rowModifier = offsetModifier.background(
                        if (background != null) background else Color.Unspecified,
                        Shapes.RECTANGLE
                    )
                }
                composer.endReplaceGroup()
                val paddedModifier = (rowModifier ?: UiModifier).padding(
                    start = 16.dp
                )
                val alignment = Alignment.CenterVertically
                val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.Start, alignment, composer, 48)
                val rowKeyHash = composer.compoundKeyHash
                val rowLocals = composer.currentCompositionLocalMap
                val rowMaterialized = LayoutHelpers.materialize(composer, paddedModifier)
                UiNodeCompanion.instance.javaClass
                val nodeConstructor = NodeSetters.constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeConstructor)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                ComposerUtils.set(composer, setMeasurePolicy, rowPolicy)
                val setLocalMap = NodeSetters.setLocalMap
                ComposerUtils.set(composer, setLocalMap, rowLocals)
                val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    SharedHelpers.applyCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash)
                }
                val setModifier = NodeSetters.setModifier
                ComposerUtils.set(composer, setModifier, rowMaterialized)
                val handleModifier: UiModifier
                if (dragEnabled) {
                    val pointerKey = Unit
                    val dragInput = DragHandleInput(reorderState, null)
                    handleModifier = UiModifier.pointerInput(pointerKey, dragInput)
                } else {
                    handleModifier = defaultModifier
                }
                IconComposables.icon(
                    icon, null,
                    handleModifier.padding(
                        end = 28.dp
                    ),
                    (composer.consume(ThemeLocals.localColors) as ColorScheme).onSurfaceVariant.value.toLong(),
                    composer, ((flags shr 12) and 0xe) or 0x30, 0
                )
                val boxModifier = LayoutTextHelpers.fillWidth(defaultModifier, 1.0f)
                val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignment.TopStart, false)
                val boxKeyHash = composer.compoundKeyHash
                val boxLocals = composer.currentCompositionLocalMap
                val boxMaterialized = LayoutHelpers.materialize(composer, boxModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeConstructor)
                } else {
                    composer.useNode()
                }
                ComposerUtils.set(composer, setMeasurePolicy, boxPolicy)
                ComposerUtils.set(composer, setLocalMap, boxLocals)
                if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                    SharedHelpers.applyCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setCompositeKeyHash)
                }
                ComposerUtils.set(composer, setModifier, boxMaterialized)
                content.invoke(composer, (flags shr 9) and 0xe)
                composer.endNode()
                overflowMenu(menuItems, composer, 0xe and (flags shr 18))
                composer.endNode()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ReorderableRowRestart(
                    modifier, index, dragEnabled, content, icon, reorderState, menuItems, changed
                ))
            }
        }

        @JvmStatic
        fun overflowMenu(menuItems: List<*>, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(2016709924)
            if (((if ((changed and 6) == 0) (if (composer.changedInstance(menuItems)) 4 else 2) or changed else changed)
                        and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (menuItems.isEmpty()) {
                    val earlyScope = composer.endRestartGroup()
                    if (earlyScope != null) {
                        earlyScope.updateScope(OverflowMenuRestart(menuItems, changed, 0))
                    }
                    return
                }
                composer.startReplaceGroup(-366993075)
                var remembered = composer.rememberedValue()
                val empty = UiComposer.Empty
                if (remembered === empty) {
                    remembered = mutableStateOf<Any?>(false, structuralEqualityPolicy())
                    composer.updateRememberedValue(remembered)
                }
                val expandedState = remembered as MutableValue<Any?>
                composer.endReplaceGroup()
                val expanded = expandedState.component1() as Boolean
                val setExpanded = expandedState.component2()
                val defaultModifier = UiModifier
                val wrapModifier = defaultModifier.wrapContentSize(
                    Alignment.TopEnd
                )
                val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignment.TopStart, false)
                val keyHash = composer.compoundKeyHash
                val locals = composer.currentCompositionLocalMap
                val materialized = LayoutHelpers.materialize(composer, wrapModifier)
                UiNodeCompanion.instance.javaClass
                val nodeConstructor = NodeSetters.constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeConstructor)
                } else {
                    composer.useNode()
                }
                ComposerUtils.set(composer, NodeSetters.setMeasurePolicy, boxPolicy)
                ComposerUtils.set(composer, NodeSetters.setLocalMap, locals)
                val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    SharedHelpers.applyCompositeKeyHash(keyHash, composer, keyHash, setCompositeKeyHash)
                }
                ComposerUtils.set(composer, NodeSetters.setModifier, materialized)
                var moreIcon = CachedIcons.moreVert
                if (moreIcon == null) {
                    val builder = VectorIcon.Builder("Filled.MoreVert", 24.dp, 24.dp, 24.0f, 24.0f, autoMirror = false)
                    val fillType = DefaultFillType
                    val fill = SolidColor(Color.Black)
                    val path = PathCommands()
                    path.moveTo(12.0f, 8.0f)
                    path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                    path.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f)
                    path.reflectiveCurveToRelative(-2.0f, 0.9f, -2.0f, 2.0f)
                    path.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f)
                    path.close()
                    path.moveTo(12.0f, 10.0f)
                    path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                    path.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f)
                    path.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f)
                    path.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f)
                    path.close()
                    path.moveTo(12.0f, 16.0f)
                    path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                    path.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f)
                    path.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f)
                    path.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f)
                    path.close()
                    builder.addPath(path.nodes, fillType, "", fill)
                    moreIcon = builder.build()
                    CachedIcons.moreVert = moreIcon
                }
                val iconModifier = defaultModifier.padding(
                    start = 16.dp
                )
                val indication = ripple(bounded = false)
                composer.startReplaceGroup(1162585276)
                val openChanged = composer.changed(setExpanded)
                var openValue = composer.rememberedValue()
                if (openChanged || openValue === empty) {
                    openValue = MenuToggleAction(14, setExpanded)
                    composer.updateRememberedValue(openValue)
                }
                val onOpen = openValue as Callback0<Any?>
                composer.endReplaceGroup()
                IconComposables.icon(
                    moreIcon, null,
                    iconModifier.clickable(
                        null, indication, onClick = { onOpen.invoke() }
                    ),
                    (composer.consume(ThemeLocals.localColors) as ColorScheme).onSurfaceVariant.value.toLong(),
                    composer, 48, 0
                )
                composer.startReplaceGroup(1162591613)
                val dismissChanged = composer.changed(setExpanded)
                var dismissValue = composer.rememberedValue()
                if (dismissChanged || dismissValue === empty) {
                    dismissValue = MenuToggleAction(15, setExpanded)
                    composer.updateRememberedValue(dismissValue)
                }
                val onDismiss = dismissValue as Callback0<Any?>
                composer.endReplaceGroup()
                val menuWidth = 196f
                MenuComposables.dropdownMenu(
                    expanded, onDismiss,
                    defaultModifier.sizeIn(
                        minWidth = menuWidth.dp, maxWidth = menuWidth.dp
                    ),
                    0L, null, null, null, 0L, 0.0f, 0.0f, null,
                    LambdaFactory.composableLambda(2053094287, MenuItemsContent(menuItems, 5, setExpanded), composer),
                    composer, 384, 48
                )
                composer.endNode()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(OverflowMenuRestart(menuItems, changed, 1))
            }
        }

        @JvmStatic
        fun checkSelfPermission(context: Context, permission: String?): Int {
            var enabled = true
            requireNotNull(permission) { "permission must be non-null" }
            val sdk = Build.VERSION.SDK_INT
            if (sdk < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
                val helper = NotificationManagerHelper(context)
                if (sdk >= 24) {
                    enabled = Api24Notifications.areEnabled(helper.manager)
                } else {
                    val appOps = context.getSystemService("appops") as AppOpsManager
                    val applicationInfo = context.applicationInfo
                    val packageName = context.applicationContext.packageName
                    val uid = applicationInfo.uid
                    try {
                        val appOpsClass = Class.forName(AppOpsManager::class.java.name)
                        val parameterTypes = arrayOfNulls<Class<*>>(3)
                        parameterTypes[0] = Int::class.javaPrimitiveType
                        parameterTypes[1] = parameterTypes[0]
                        parameterTypes[2] = String::class.java
                        val method = appOpsClass.getMethod("checkOpNoThrow", *parameterTypes)
                        val op = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION").get(Int::class.javaObjectType) as Int
                        if ((method.invoke(appOps, op, uid, packageName) as Int) != 0) {
                            enabled = false
                        }
                    } catch (e: ClassNotFoundException) {
                    } catch (e: NoSuchMethodException) {
                    } catch (e: NoSuchFieldException) {
                    } catch (e: InvocationTargetException) {
                    } catch (e: IllegalAccessException) {
                    } catch (e: RuntimeException) {
                    }
                }
                return if (!enabled) -1 else 0
            }
            return context.checkPermission(permission, Process.myPid(), Process.myUid())
        }

        @JvmStatic
        fun getColorCompat(context: Context, id: Int): Int {
            if (Build.VERSION.SDK_INT >= 23) {
                return Api23Helpers.getColor(context, id)
            }
            return context.resources.getColor(id)
        }

        @JvmStatic
        fun appListWithInfoDialog(
            apps: ArrayList<*>?, modifier: UiModifier?, listState: ListScrollState?, contentPadding: ContentPadding?,
            composer: UiComposer, changed: Int
        ) {
            composer.startRestartGroup(-858794647)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changedInstance(apps)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(listState)) 256 else 128)
            }
            val flags = if ((changed and 0xc00) == 0)
                dirty or (if (composer.changed(contentPadding)) 2048 else 1024)
            else
                dirty
            if ((flags and 0x493) == 1170 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                composer.startDefaults()
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                }
                composer.endDefaults()
                val saveKeys = arrayOfNulls<Any>(0)
                composer.startReplaceGroup(-1313172036)
                var remembered = composer.rememberedValue()
                val empty = UiComposer.Empty
                if (remembered === empty) {
                    remembered = NullStateFactory(0)
                    composer.updateRememberedValue(remembered)
                }
                val initializer = remembered as Callback0<Any?>
                composer.endReplaceGroup()
                val selectedApp = SaveableStates.rememberSaveable(
                    saveKeys, null, null, initializer, composer, 3072, 6
                ) as MutableValue<Any?>
                composer.startReplaceGroup(-1313166370)
                val itemsInvalid = composer.changedInstance(apps) or composer.changed(selectedApp)
                var itemsValue = composer.rememberedValue()
                if (itemsInvalid || itemsValue === empty) {
                    itemsValue = ItemsContent(apps, 0, selectedApp)
                    composer.updateRememberedValue(itemsValue)
                }
                val listContent = itemsValue as Callback1<Any?, Any?>
                composer.endReplaceGroup()
                LayoutHelpers.lazyColumn(
                    modifier, listState, contentPadding, false, null, null, null, false, listContent, composer,
                    (flags shr 3) and 0x3fe, 248
                )
                val app = selectedApp.value as AppEntry?
                if (app != null) {
                    composer.startReplaceGroup(-1313142999)
                    val stateChanged = composer.changed(selectedApp)
                    var dismissValue = composer.rememberedValue()
                    if (stateChanged || dismissValue === empty) {
                        dismissValue = StateAction(selectedApp, 0)
                        composer.updateRememberedValue(dismissValue)
                    }
                    val onDismiss = dismissValue as Callback0<Any?>
                    composer.endReplaceGroup()
                    appInfoDialog(app, onDismiss, composer, 0)
                }
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ListRestart(apps, modifier, listState, contentPadding, changed))
            }
        }

        @JvmStatic
        fun filteredAppList(
            modifier: UiModifier?, listState: ListScrollState?, contentPadding: ContentPadding?,
            onAppsLoaded: Callback1<Any?, Any?>?, composer: UiComposer, changed: Int
        ) {
            composer.startRestartGroup(520983035)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or 0x10
            }
            val flags = (if ((changed and 0x180) == 0)
                dirty or (if (composer.changed(contentPadding)) 256 else 128)
            else
                dirty) or 0xc00
            val finalListState: ListScrollState?
            val finalCallback: Callback1<Any?, Any?>?
            if ((flags and 0x493) == 1170 && composer.skipping) {
                composer.skipToGroupEnd()
                finalListState = listState
                finalCallback = onAppsLoaded
            } else {
                composer.startDefaults()
                val empty = UiComposer.Empty
                val resolvedFlags: Int
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                    resolvedFlags = flags and 0x70.inv()
                    finalListState = listState
                    finalCallback = onAppsLoaded
                } else {
                    finalListState = ListStates.rememberListState(composer)
                    resolvedFlags = flags and 0x70.inv()
                    composer.startReplaceGroup(-1432264531)
                    var callbackValue = composer.rememberedValue()
                    if (callbackValue === empty) {
                        callbackValue = NoOpAppCallback(0)
                        composer.updateRememberedValue(callbackValue)
                    }
                    finalCallback = callbackValue as Callback1<Any?, Any?>
                    composer.endReplaceGroup()
                }
                composer.endDefaults()
                composer.startReplaceGroup(-1432261489)
                var remembered = composer.rememberedValue()
                if (remembered === empty) {
                    remembered = mutableStateOf<Any?>(null, structuralEqualityPolicy())
                    composer.updateRememberedValue(remembered)
                }
                val loadedState = remembered as MutableValue<Any?>
                composer.endReplaceGroup()
                val context = composer.consume(LocalContext) as Context
                composer.startReplaceGroup(-1432257913)
                val loadInvalid = ((resolvedFlags and 0x1c00) == 2048) or composer.changedInstance(context)
                var loaderValue = composer.rememberedValue()
                if (loadInvalid || loaderValue === empty) {
                    loaderValue = LoadAppsEffect(loadedState, finalCallback, context, null)
                    composer.updateRememberedValue(loaderValue)
                }
                val loadEffect = loaderValue as Callback2<Any?, Any?, Any?>
                composer.endReplaceGroup()
                EffectsHelper.launchedEffect(composer, loadEffect, loadedState)
                val result = loadedState.value as LoadedResult?
                val apps: ArrayList<Any?>?
                if (result != null) {
                    val loaded = result.items as Iterable<*>
                    val filtered = ArrayList<Any?>()
                    for (item in loaded) {
                        val app = item as AppEntry
                        if (!app.packageName.startsWith("org.lsposed")
                            && !app.packageName.startsWith("at.favre")) {
                            filtered.add(item)
                        }
                    }
                    apps = filtered
                } else {
                    apps = null
                }
                if (apps != null) {
                    appListWithInfoDialog(
                        apps, modifier, finalListState, contentPadding, composer, (resolvedFlags shl 3) and 0x1ff0
                    )
                }
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ListRestart(modifier, finalListState, contentPadding, finalCallback, changed, 0))
            }
        }

        @JvmStatic
        fun pager(
            pageSpacing: Float, beyondViewportPageCount: Int, changed: Int, changed1: Int,
            verticalAlignment: VerticalAlign?, pageContent: Function4<Any?, Any?, Any?, Any?, Any?>?, composer: UiComposer,
            state: PagerStateRef, key: Callback1<Any?, Any?>?, pageSize: Any?, snapPosition: Any?,
            modifier: UiModifier, nestedScrollConnection: NestedScrollRef?, contentPadding: ContentPadding?,
            flingBehavior: FlingHandler?, reverseLayout: Boolean, userScrollEnabled: Boolean
        ) {
            val orientation = ScrollOrientation.Horizontal
            val horizontalAlignment = Alignment.CenterHorizontally
            composer.startRestartGroup(538371694)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(state)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(contentPadding)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(reverseLayout)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changed(orientation)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composer.changed(flingBehavior)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.changed(userScrollEnabled)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composer.changed(beyondViewportPageCount)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composer.changed(pageSpacing)) 67108864 else 33554432)
            }
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (composer.changed(pageSize)) 536870912 else 268435456)
            }
            var dirty1: Int
            if ((changed1 and 6) == 0) {
                dirty1 = changed1 or (if (composer.changedInstance(nestedScrollConnection)) 4 else 2)
            } else {
                dirty1 = changed1
            }
            if ((changed1 and 0x30) == 0) {
                dirty1 = dirty1 or (if (composer.changedInstance(key)) 32 else 16)
            }
            if ((changed1 and 0x180) == 0) {
                dirty1 = dirty1 or (if (composer.changed(horizontalAlignment)) 256 else 128)
            }
            if ((changed1 and 0xc00) == 0) {
                dirty1 = dirty1 or (if (composer.changed(verticalAlignment)) 2048 else 1024)
            }
            if ((changed1 and 0x6000) == 0) {
                dirty1 = dirty1 or (if (composer.changed(snapPosition)) 16384 else 8192)
            }
            if ((changed1 and 0x30000) == 0) {
                dirty1 = dirty1 or (if (composer.changedInstance(pageContent)) 131072 else 65536)
            }
            if ((dirty and 0x12492493) == 306783378 && (dirty1 and 0x12493) == 74898 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (beyondViewportPageCount < 0) {
                    val message = StringBuilder(
                        "beyondViewportPageCount should be greater than or equal to 0, you selected "
                    ).append(beyondViewportPageCount
                    )
                    throw IllegalArgumentException(message.toString())
                }
                PagerBridge.horizontalPager(
                    state, modifier, contentPadding, pageSize as PageSize?, beyondViewportPageCount, pageSpacing,
                    verticalAlignment, flingBehavior, userScrollEnabled, reverseLayout, key, nestedScrollConnection,
                    snapPosition as SnapPosition?, pageContent, composer
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(PagerRestart(
                    modifier, state, contentPadding, reverseLayout, flingBehavior, userScrollEnabled,
                    beyondViewportPageCount, pageSpacing, pageSize, nestedScrollConnection, key, verticalAlignment,
                    snapPosition, pageContent, changed, changed1
                ))
            }
        }

        @JvmStatic
        fun getPrimaryLike(context: Context, density: Int, applyScale: Boolean): ClockIconInfo {
            val info = ClockIconInfo()
            try {
                val clockSupport = Features.clockSupport
                val applicationInfo = context.packageManager
                    .getApplicationInfo("com.google.android.deskclock", 8320)
                val metaData: Bundle? = applicationInfo.metaData
                if (metaData != null) {
                    val levelPerTickIcon =
                        metaData.getInt("com.google.android.apps.nexuslauncher.LEVEL_PER_TICK_ICON_ROUND", 0)
                    if (levelPerTickIcon != 0) {
                        val normalizer = IconShapeNormalizer.obtain(context)
                        val resourcesForApplication = context.packageManager
                            .getResourcesForApplication(applicationInfo)
                        val typedValueCache = ColorStateCache.typedValue
                        val drawableForDensity =
                            resourcesForApplication.getDrawableForDensity(levelPerTickIcon, density, null)
                        val wrapperFactory = IconProviders.current().wrapper()
                        val drawable = wrapperFactory.wrap(drawableForDensity!!)
                        val scale = FloatArray(1)
                        val normalized = normalizer.normalize(drawable, null, scale, false)
                        if (applyScale) {
                            info.scale = scale[0]
                        }
                        info.drawable = normalized
                        info.hourLayerIndex =
                            metaData.getInt("com.google.android.apps.nexuslauncher.HOUR_LAYER_INDEX", -1)
                        info.minuteLayerIndex =
                            metaData.getInt("com.google.android.apps.nexuslauncher.MINUTE_LAYER_INDEX", -1)
                        info.secondLayerIndex =
                            metaData.getInt("com.google.android.apps.nexuslauncher.SECOND_LAYER_INDEX", -1)
                        info.defaultHour = metaData.getInt("com.google.android.apps.nexuslauncher.DEFAULT_HOUR", 0)
                        info.defaultMinute =
                            metaData.getInt("com.google.android.apps.nexuslauncher.DEFAULT_MINUTE", 0)
                        info.defaultSecond =
                            metaData.getInt("com.google.android.apps.nexuslauncher.DEFAULT_SECOND", 0)
                        val layerDrawable: LayerDrawable? = info.layerDrawable()
                        if (layerDrawable != null) {
                            val numberOfLayers = layerDrawable.numberOfLayers
                            val hourIndex = info.hourLayerIndex
                            if (hourIndex < 0 || hourIndex >= numberOfLayers) {
                                info.hourLayerIndex = -1
                            }
                            val minuteIndex = info.minuteLayerIndex
                            if (minuteIndex < 0 || minuteIndex >= numberOfLayers) {
                                info.minuteLayerIndex = -1
                            }
                            val secondIndex = info.secondLayerIndex
                            if (secondIndex >= 0 && secondIndex < numberOfLayers) {
                                if (Features.hideClockSecondHand) {
                                    LayerHelpers.hideLayer(layerDrawable, secondIndex)
                                    info.secondLayerIndex = -1
                                }
                            } else {
                                info.secondLayerIndex = -1
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                info.drawable = null
            }
            return info
        }

        @JvmStatic
        fun registerReceiverCompat(
            context: Context, receiver: BroadcastReceiver?, filter: IntentFilter?, flags: Int
        ) {
            val exportedFlag = flags and 2
            if (exportedFlag == 0 && (flags and 4) == 0) {
                throw IllegalArgumentException("One of either RECEIVER_EXPORTED or RECEIVER_NOT_EXPORTED is required")
            }
            if (exportedFlag != 0 && (flags and 4) != 0) {
                throw IllegalArgumentException("Cannot specify both RECEIVER_EXPORTED and RECEIVER_NOT_EXPORTED")
            }
            val sdk = Build.VERSION.SDK_INT
            if (sdk >= 33) {
                ReceiverRegistrar.registerReceiverWithFlags(context, receiver, filter, flags)
            } else if (sdk >= 26) {
                ReceiverRegistrar.registerApi26(context, receiver, filter, flags)
            } else if ((flags and 4) != 0) {
                context.registerReceiver(receiver, filter, getDynamicReceiverPermission(context), null)
            } else {
                context.registerReceiver(receiver, filter, null, null)
            }
        }

        @JvmStatic
        fun oklabToLinearSrgb(color: RgbColor): OklabColor {
            val r = color.r
            val g = color.g
            val b = color.b
            val cbrt = Math.cbrt(0.0514459929 * b + (0.5363325363 * g + 0.4122214708 * r))
            val cbrt1 = Math.cbrt(0.1073969566 * b + (0.6806995451 * g + 0.2119034982 * r))
            val cbrt2 = Math.cbrt(b * 0.6299787005 + (g * 0.2817188376 + r * 0.0883024619))
            return OklabColor(
                0.793617785 * cbrt1 + 0.2104542553 * cbrt - 0.0040720468 * cbrt2,
                1.9779984951 * cbrt - 2.428592205 * cbrt1 + 0.4505937099 * cbrt2,
                cbrt1 * 0.7827717662 + cbrt * 0.0259040371 - cbrt2 * 0.808675766
            )
        }

        @JvmStatic
        fun packFloatPair(x: Float, y: Float): Long {
            val high = x.toRawBits().toLong()
            val packed = (y.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
            // R8's class-initialization read of the packed value class (INFERENCE: Offset, as Compose's
            // Offset(x, y) packs it: x high, y low; the bytecode fits any two-float value class); the
            // value is unused.
            val marker = Offset.Companion
            return packed
        }

        @JvmStatic
        fun reorderableList(
            items: MutableList<Any?>, modifier: UiModifier?, reorderState: ReorderState?, keyProvider: Callback2<Any?, Any?, Any?>?,
            contentPadding: ContentPadding?, onDragEnd: Callback2<Any?, Any?, Any?>?, itemContent: Function5<Any?, Any?, Any?, Any?, Any?, Any?>?,
            onMove: Callback2<Any?, Any?, Any?>?, onReordered: Callback1<Any?, Any?>, composer: UiComposer, changed: Int, defaults: Int
        ) {
            var state = reorderState
            composer.startRestartGroup(1149066315)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(items)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            val modifierDefault = defaults and 2
            var resolvedModifier = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if ((defaults and 4) == 0 && (if ((changed and 0x200) == 0)
                        composer.changed(reorderState) else composer.changedInstance(reorderState))) 256 else 128)
            }
            val keyDefault = defaults and 8
            if (keyDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(keyProvider)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changed(contentPadding)) 16384 else 8192)
            }
            val dragEndDefault = defaults and 0x20
            var resolvedDragEnd = onDragEnd
            if (dragEndDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onDragEnd)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.changedInstance(itemContent)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or 0x400000
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onReordered)) 67108864 else 33554432)
            }
            val resolvedKeyProvider: Callback2<Any?, Any?, Any?>?
            val resolvedOnMove: Callback2<Any?, Any?, Any?>?
            if ((dirty and 0x2492493) == 38347922 && composer.skipping) {
                composer.skipToGroupEnd()
                resolvedKeyProvider = keyProvider
                resolvedOnMove = onMove
            } else {
                composer.startDefaults()
                val empty = UiComposer.Empty
                val keyValue: Callback2<Any?, Any?, Any?>?
                val flags: Int
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                    keyValue = keyProvider
                    flags = (if ((defaults and 4) != 0) dirty and 0x380.inv() else dirty) and 0x1c00000.inv()
                    resolvedOnMove = onMove
                } else {
                    resolvedModifier = if (modifierDefault != 0) UiModifier else resolvedModifier
                    if ((defaults and 4) != 0) {
                        state = EffectsHelper.rememberReorderState(composer)
                        dirty = dirty and 0x380.inv()
                    }
                    keyValue = if (keyDefault != 0) null else keyProvider
                    if (dragEndDefault != 0) {
                        resolvedDragEnd = null
                    }
                    composer.startReplaceGroup(490323050)
                    val itemsChanged = (dirty and 0xe) == 4
                    var moveValue = composer.rememberedValue()
                    if (itemsChanged || moveValue === empty) {
                        moveValue = MoveItemAction(items, 2)
                        composer.updateRememberedValue(moveValue)
                    }
                    resolvedOnMove = moveValue as Callback2<Any?, Any?, Any?>
                    composer.endReplaceGroup()
                    flags = dirty and 0x1c00000.inv()
                }
                composer.endDefaults()
                val haptics = composer.consume(LocalHapticFeedback) as HapticFeedbackRef
                composer.startReplaceGroup(490328734)
                val stateFlags = (flags and 0x380) xor 0x180
                val stateInvalid: Boolean
                if ((stateFlags <= 256 || !composer.changedInstance(state)) && (flags and 0x180) != 256) {
                    stateInvalid = false
                } else {
                    stateInvalid = true
                }
                val hapticsInvalid = stateInvalid or composer.changedInstance(haptics)
                val itemsFlags = flags and 0xe
                val effectInvalid = hapticsInvalid or ((0xe000000 and flags) == 67108864) or (itemsFlags == 4)
                var effectValue = composer.rememberedValue()
                if (effectInvalid || effectValue === empty) {
                    val reorderEffect = ReorderEffect(state, haptics, onReordered, items, null)
                    composer.updateRememberedValue(reorderEffect)
                    effectValue = reorderEffect
                }
                val effect = effectValue as Callback2<Any?, Any?, Any?>
                composer.endReplaceGroup()
                val shiftedFlags = flags shr 6
                EffectsHelper.launchedEffect(composer, effect, state)
                composer.startReplaceGroup(490345631)
                val dragEndInvalid = ((0x70000 and flags) == 131072) or
                        ((stateFlags > 256 && composer.changedInstance(state)) || (flags and 0x180) == 256)
                var dragEndValue = composer.rememberedValue()
                if (dragEndInvalid || dragEndValue === empty) {
                    dragEndValue = ItemsContent(resolvedDragEnd, 12, state)
                    composer.updateRememberedValue(dragEndValue)
                }
                val dragEndHandler = dragEndValue as Callback1<Any?, Any?>
                composer.endReplaceGroup()
                val orientation = ScrollOrientation.Vertical
                val reorderModifier = (resolvedModifier ?: UiModifier).then(
                    ReorderableElement(state, 20, resolvedOnMove, dragEndHandler, null, orientation)
                )
                composer.startReplaceGroup(490354091)
                val contentInvalid = (itemsFlags == 4) or ((flags and 0x1c00) == 2048) or
                        ((0x380000 and flags) == 1048576) or
                        !((stateFlags <= 256 || !composer.changedInstance(state)) && (flags and 0x180) != 256)
                var contentValue = composer.rememberedValue()
                if (!contentInvalid && contentValue !== empty) {
                    resolvedKeyProvider = keyValue
                } else {
                    resolvedKeyProvider = keyValue
                    contentValue = ReorderableItems(items, resolvedKeyProvider, itemContent, state)
                    composer.updateRememberedValue(contentValue)
                }
                val listContent = contentValue as Callback1<Any?, Any?>
                composer.endReplaceGroup()
                LayoutHelpers.lazyColumn(
                    reorderModifier, state!!.listState, contentPadding, false, null, null, null, false, listContent,
                    composer, shiftedFlags and 0x380, 248
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ReorderableListRestart(
                    items, resolvedModifier, state, resolvedKeyProvider, contentPadding, resolvedDragEnd, itemContent,
                    resolvedOnMove, onReordered, changed, defaults
                ))
            }
        }

        @JvmStatic
        fun getExternalFilesDirsCompat(context: Context): Array<File> {
            return context.getExternalFilesDirs(null)
        }

        @JvmStatic
        fun buffer(source: DataSource): BufferedDataSource {
            return source.buffer()
        }

        @JvmStatic
        fun getDrawableCompat(context: Context, id: Int): Drawable? {
            return context.getDrawable(id)
        }

        @JvmStatic
        fun bundleOf(vararg pairs: KeyValuePair<*, *>): Bundle {
            val bundle = Bundle(pairs.size)
            for (pair in pairs) {
                val key = pair.first as String?
                val value = pair.second
                if (value == null) {
                    bundle.putString(key, null)
                } else if (value is Boolean) {
                    bundle.putBoolean(key, value)
                } else if (value is Byte) {
                    bundle.putByte(key, (value as Number).toByte())
                } else if (value is Char) {
                    bundle.putChar(key, value)
                } else if (value is Double) {
                    bundle.putDouble(key, (value as Number).toDouble())
                } else if (value is Float) {
                    bundle.putFloat(key, (value as Number).toFloat())
                } else if (value is Int) {
                    bundle.putInt(key, (value as Number).toInt())
                } else if (value is Long) {
                    bundle.putLong(key, (value as Number).toLong())
                } else if (value is Short) {
                    bundle.putShort(key, (value as Number).toShort())
                } else if (value is Bundle) {
                    bundle.putBundle(key, value)
                } else if (value is CharSequence) {
                    bundle.putCharSequence(key, value)
                } else if (value is Parcelable) {
                    bundle.putParcelable(key, value)
                } else if (value is BooleanArray) {
                    bundle.putBooleanArray(key, value)
                } else if (value is ByteArray) {
                    bundle.putByteArray(key, value)
                } else if (value is CharArray) {
                    bundle.putCharArray(key, value)
                } else if (value is DoubleArray) {
                    bundle.putDoubleArray(key, value)
                } else if (value is FloatArray) {
                    bundle.putFloatArray(key, value)
                } else if (value is IntArray) {
                    bundle.putIntArray(key, value)
                } else if (value is LongArray) {
                    bundle.putLongArray(key, value)
                } else if (value is ShortArray) {
                    bundle.putShortArray(key, value)
                } else if (value is Array<*>) {
                    val componentType = value.javaClass.componentType!!
                    if (Parcelable::class.java.isAssignableFrom(componentType)) {
                        bundle.putParcelableArray(key, value as Array<Parcelable>)
                    } else if (String::class.java.isAssignableFrom(componentType)) {
                        bundle.putStringArray(key, value as Array<String>)
                    } else if (CharSequence::class.java.isAssignableFrom(componentType)) {
                        bundle.putCharSequenceArray(key, value as Array<CharSequence>)
                    } else {
                        if (!Serializable::class.java.isAssignableFrom(componentType)) {
                            val canonicalName = componentType.canonicalName
                            throw IllegalArgumentException("Illegal value array type $canonicalName for key \"$key\"")
                        }
                        bundle.putSerializable(key, value as Serializable)
                    }
                } else if (value is Serializable) {
                    bundle.putSerializable(key, value)
                } else if (value is IBinder) {
                    bundle.putBinder(key, value)
                } else if (value is Size) {
                    bundle.putSize(key, value)
                } else {
                    if (value !is SizeF) {
                        val canonicalName = value.javaClass.canonicalName
                        throw IllegalArgumentException("Illegal value type $canonicalName for key \"$key\"")
                    }
                    bundle.putSizeF(key, value)
                }
            }
            return bundle
        }

        @JvmStatic
        fun loadClockIcon(context: Context, density: Int): Drawable? {
            val info = getPrimaryLike(context, density, false).duplicate()
            info.applyCurrentTime()
            return info.drawable
        }

        @JvmStatic
        fun navigationScaffold(navController: NavigationController, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(-361835762)
            if (((if ((changed and 6) == 0) (if (composer.changedInstance(navController)) 4 else 2) or changed
                        else changed) and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                ScaffoldComposables.scaffold(
                    null,
                    LambdaFactory.composableLambda(1136865234, TopBarContent(navController, 1), composer), null, null,
                    null, 0, 0L, 0L, null, ComposeConstants.defaultIcon, composer, 805306416, 509
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(DispatchFunction(navController, changed, 0) as (UiComposer, Int) -> Unit)
            }
        }
    }

    abstract fun tryCaptureView(view: View?, pointerId: Int): Boolean

    open fun defaultDragRange(): Int {
        return 0
    }

    abstract fun onViewMoved(view: View?, x: Int, y: Int)

    abstract fun onDragStateChanged(state: Int)

    open fun onViewCaptured(view: View?, pointerId: Int) {}

    abstract fun onViewReleased(view: View?, xVelocity: Float, yVelocity: Float)

    abstract fun clampHorizontal(view: View?, value: Int): Int

    abstract fun clampVertical(view: View?, value: Int): Int

    open fun verticalDragRange(view: View?): Int {
        return 0
    }
}

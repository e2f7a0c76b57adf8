/*
 * Gathers static helpers for a launcher: custom font saving and cached typeface loading, UTF-8
 * byte decoding, SQLite schema reading, tint and text-field helpers, and Compose screens for the
 * intro, the settings search and an alert dialog that call the composer directly. A saved font
 * passes through saveFont, which validates it, writes it under the files directory, clears the
 * matching typeface cache and bumps a preference counter; each load method then rebuilds the
 * typeface under the class lock and hands it to a callback. Each composable computes changed-flag
 * bits, skips when nothing changed, and registers a restart lambda that calls it again with the
 * forced bit. Every composer start call must be closed by its matching end call in the same
 * nesting order.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "DEPRECATION_ERROR")

package com.android.launcher3

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.window.DialogProperties
import android.content.ComponentName
import android.content.ContentResolver
import android.content.Context
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.UserHandle
import android.provider.Settings
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.ExtractedText
import android.widget.ImageView

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.foundation.gestures.Orientation as ScrollOrientation
import androidx.compose.runtime.Composer as UiComposer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier as UiModifier
import androidx.compose.ui.geometry.Rect as FloatRect
import androidx.compose.ui.graphics.AndroidImageBitmap as BitmapImage
import androidx.compose.ui.graphics.painter.BitmapPainter as ImagePainter
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController as KeyboardController
import androidx.compose.ui.text.input.TextFieldValue as TextFieldState
import androidx.compose.ui.unit.IntSize as PackedIntSize
import androidx.room.util.TableInfo.ForeignKeyWithSequence as ForeignKeyRow
import androidx.room.util.TableInfo.Index as IndexInfo
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase as DatabaseWrapper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper.DBRefHolder as DatabaseRefHolder
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.core.graphics.drawable.DrawableCompat
import com.google.android.gms.common.Feature as ApiFeature
import com.google.android.gms.common.api.Api.Client as ApiClient
import com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks as LegacyConnectionListener
import com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener as LegacyFailureListener
import com.google.android.gms.common.api.internal.ConnectionCallbacks as ClientConnectionCallbacks
import com.google.android.gms.common.api.internal.OnConnectionFailedListener as ClientFailureListener
import com.google.android.gms.common.internal.ClientSettings
import kotlin.Function1
import kotlinx.coroutines.flow.Flow
import com.google.firebase.crashlytics.FirebaseCrashlytics as ErrorReporter
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.ui.graphics.Shape as ShapeRef
import androidx.compose.ui.window.DialogProperties as DialogOptions
import androidx.compose.ui.focus.FocusRequester as SearchFocusRequester
import com.android.launcher3.ContextCaptureKey as NavControllerRef
import com.android.launcher3.ContextCaptureKey
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.Modifier.Node as ModifierNodeImpl
import androidx.compose.ui.internal.throwIllegalStateException
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode as ModifierNodeRef
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.SessionMutex
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.ChannelResult.Failed as ChannelFailed
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.runBlocking
import androidx.compose.ui.graphics.Color
import com.android.launcher3.CurveBase as TonalPalette
import androidx.core.content.res.ResourcesCompat
import androidx.core.content.res.ResourcesCompat.FontCallback as FontLoadCallback
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.android.launcher3.ItemInfo as LauncherItemInfo
import com.android.launcher3.TypefaceCallback as PrimaryTypefaceCallback
import com.android.launcher3.TypefaceCallback

import com.airbnb.lottie.compose.LottieAnimationState
import com.airbnb.lottie.compose.LottieCancellationBehavior
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputLayout

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Arrays
import java.util.TreeMap
import java.util.WeakHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

import projekt.launcher.App
import projekt.launcher.R
import com.android.launcher3.CollatorHolder as SearchCache
import com.android.launcher3.WeatherSettingsContent as SearchTopBar
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.FlowCollector
import java.lang.Integer as IntegerBoxing
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.runtime.snapshots.SnapshotMutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Typography as TypographyScheme
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.TextStyle as TextStyleSpec
import androidx.compose.ui.text.style.TextAlign as TextAlignment
import androidx.compose.ui.unit.dp
import androidx.compose.animation.core.Easing as EasingCurve
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.CompositionLocalMap as LocalValues
import androidx.compose.runtime.LaunchedEffectImpl as LaunchedEffectTask
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy as MeasurePolicyRef
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalContext
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimatable as LottieProgressState
import com.airbnb.lottie.compose.LottieCancellationBehavior as LottieCancellation
import com.airbnb.lottie.compose.LottieCompositionResultImpl

/** The intro's alpha readers: lambdas that read an animated value (Kotlin's Function0). */
private typealias Lambda0 = Function0<Any?>
private typealias Lambda1 = Function1<Any?, Any?>
private typealias MutableValueState = MutableState<Any?>
private typealias CompositionLocalKey = ProvidableCompositionLocal<Context>
private typealias LottieTask = com.airbnb.lottie.LottieTask<LottieComposition>
/**
 * Factory that introScreen passes to createNode for each layout node it emits.
 */
private typealias NodeConstructor = () -> ComposeUiNode

abstract class PackageObserverRegistry {
    open fun buildClient(context: Context, looper: Looper, settings: ClientSettings, options: Any?, callbacks: LegacyConnectionListener, failureListener: LegacyFailureListener): ApiClient = throw UnsupportedOperationException("buildClient must be implemented")
    /**
     * Bridges the newer callback types to the legacy overload by casting. The passed objects must
     * also implement LegacyConnectionListener and LegacyFailureListener, or the cast throws.
     */
    open fun buildClientWithDefaults(context: Context, looper: Looper, settings: ClientSettings, options: Any?, callbacks: ClientConnectionCallbacks, failureListener: ClientFailureListener): ApiClient = buildClient(context, looper, settings, options, callbacks as LegacyConnectionListener, failureListener as LegacyFailureListener)

    companion object {
        // Cached primary medium typeface; null means not built yet. loadPrimaryMediumTypeface
        // fills it under the class lock, and savePrimaryFont sets it back to null so the next load
        // reads the new file.
        @JvmStatic
        var primaryMediumTypeface: Typeface? = null

        // Filled by loadSecondaryTypeface; saveSecondaryFont resets it together with
        // secondaryMediumTypeface.
        @JvmStatic
        var secondaryTypeface: Typeface? = null

        // Filled by loadSmartspaceTypeface only on its custom-file path; saveSmartspaceFont resets
        // it.
        @JvmStatic
        var smartspaceTypeface: Typeface? = null

        // Filled by loadSecondaryMediumTypeface; saveSecondaryFont resets it.
        @JvmStatic
        var secondaryMediumTypeface: Typeface? = null

        // Filled by loadPrimaryTypeface; savePrimaryFont resets it along with the medium cache.
        @JvmStatic
        var primaryTypeface: Typeface? = null

        // firstOf passes this executor to both tasks' completion listeners, so the shared listener
        // runs on it rather than on whichever thread completes a task.
        @JvmStatic
        val taskExecutor: TaskExecutor = TaskExecutor()

        @JvmStatic
        val dispatchCache: IntegerBoxing = IntegerBoxing(25)

        // Feature name and version pairs: get_current_location is version 2 and the other fourteen
        // are version 1.
        @JvmStatic
        val locationFeatures: Array<ApiFeature> = arrayOf(
            ApiFeature("name_ulr_private", 1L),
            ApiFeature("name_sleep_segment_request", 1L),
            ApiFeature("get_last_activity_feature_id", 1L),
            ApiFeature("support_context_feature_id", 1L), ApiFeature("get_current_location", 2L),
            ApiFeature("get_last_location_with_request", 1L),
            ApiFeature("set_mock_mode_with_callback", 1L),
            ApiFeature("set_mock_location_with_callback", 1L),
            ApiFeature("inject_location_with_callback", 1L),
            ApiFeature("location_updates_with_callback", 1L),
            ApiFeature("use_safe_parcelable_in_intents", 1L), ApiFeature("flp_debug_updates", 1L),
            ApiFeature("google_location_accuracy_enabled", 1L),
            ApiFeature("geofences_with_callback", 1L), ApiFeature("location_enabled", 1L)
        )

        // Looks up shade i1 in one of the palette's two neutral tables: i equal to 1 reads
        // getSettings() and any other i reads getValues(). A null entry throws a plain Exception
        // naming the shade, so i 2 with i1 500 gives "Neutral2 shade 500 doesn't exist". The
        // stored Int is an ARGB color; Color(Int) packs it and the packed value is returned as a
        // Long.
        @JvmStatic
        fun getNeutralColor(palette: TonalPalette, i: Int, i1: Int): Long {
            val dq = when (i) { 1 -> palette.getSettings()[i1]; else -> palette.getValues()[i1] }
            if (dq == null) throw Exception("Neutral$i shade $i1 doesn't exist")
            return Color(dq as Int).value.toLong()
        }

        // Works like getNeutralColor over three accent tables: i 1 reads getAliases(), i 2 reads
        // getDefaults(), and any other value reads getOverrides().
        @JvmStatic
        fun getAccentColor(palette: TonalPalette, i: Int, i1: Int): Long {
            val dq = when (i) { 1 -> palette.getAliases()[i1]; 2 -> palette.getDefaults()[i1]; else -> palette.getOverrides()[i1] }
            if (dq == null) throw Exception("Accent$i shade $i1 doesn't exist")
            return Color(dq as Int).value.toLong()
        }

        // UTF-8 continuation bytes are 0x80 to 0xBF, which as signed bytes are -128 to -65, so any
        // byte above -65 is not a continuation byte. For example 0xA9 (-87) gives false, while
        // 0xC3 (-61) and ASCII 'A' (65) give true. The decoders throw whenever a byte that must
        // continue a sequence returns true here.
        @JvmStatic
        fun isNonContinuationByte(b: Byte): Boolean = b > -65

        // Signed bytes 0 to 127 are exactly the one-byte UTF-8 range; every byte with the high bit
        // set is negative.
        @JvmStatic
        fun isAsciiByte(b: Byte): Boolean = b >= 0

        // Turns the rows of a foreign-key listing into ForeignKeyRow values, finding the id, seq,
        // from and to columns by name. It reads from the cursor's current position to the end and
        // leaves the cursor open, so the caller closes it. The list is sorted by the row type's
        // own ordering, and an empty cursor gives an empty list.
        @JvmStatic
        fun readMigrationRows(cursor: Cursor): List<*> {
            val idIndex = cursor.getColumnIndex("id")
            val seqIndex = cursor.getColumnIndex("seq")
            val fromIndex = cursor.getColumnIndex("from")
            val toIndex = cursor.getColumnIndex("to")
            val r = ArrayList<ForeignKeyRow>(10)
            while (cursor.moveToNext()) {
                val id = cursor.getInt(idIndex)
                val seq = cursor.getInt(seqIndex)
                // from and to are declared as non-null Strings, so a SQL NULL in either column
                // fails Kotlin's null check with a NullPointerException.
                val from: String = cursor.getString(fromIndex)
                val to: String = cursor.getString(toIndex)
                r.add(ForeignKeyRow(id, seq, from, to))
            }
            return r.sorted()
        }

        // Delegates to PreferenceFlows; collectAsState remembers the flow this returns.
        @JvmStatic
        fun asFlow(value: MutablePreference<*>): Flow<Any?> = PreferenceFlows.asFlow(value)

        // Appends an AxisSizeElement fixed to the vertical orientation, so it comes after whatever
        // modifier was passed in.
        @JvmStatic
        fun withVerticalSize(modifier: UiModifier, size: Float?): UiModifier {
            val orientation = ScrollOrientation.Vertical
            return modifier.then(AxisSizeElement(size, 2, orientation))
        }

        // Always throws IllegalArgumentException with the given message; it never returns
        // normally.
        @JvmStatic
        fun throwArgumentError(s: String) {
            throw IllegalArgumentException(s.toString())
        }

        // Saves or removes the secondary font through saveFont and clears both secondary caches,
        // so the regular and medium secondary loaders both rebuild from the new file. A null
        // stream deletes the file, after which both loaders fall back to sans-serif.
        @JvmStatic
        @Throws(IOException::class)
        fun saveSecondaryFont(context: Context, stream: InputStream?): Boolean = saveFont(context, stream, secondaryFontFile(context), "secondary_font_id") {
            secondaryMediumTypeface = null
            secondaryTypeface = null
        }

        // Passes the cached secondary typeface to the callback, building it first when the cache
        // is empty. The text style preference sets bold for styles 1 and 3 and italic for 2 and 3,
        // giving Typeface style 0, 1, 2 or 3; style 3, for example, gives bold italic (3). The
        // style shapes only the sans-serif fallback used when no file exists or the file fails to
        // load, and a load failure is reported to Crashlytics before the fallback.
        @JvmStatic
        fun loadSecondaryTypeface(context: Context, callback: TypefaceCallback) {
            // Every loader locks the same class object, so the check and fill of a cache happen as
            // one step and the typeface is built once; the callback also runs while the lock is
            // held.
            synchronized(PackageObserverRegistry::class.java) {
                val typeface: Typeface = secondaryTypeface ?: run {
                    val set: Set<Any?> = App.pendingPackages
                    val fontStyle = LauncherHelper.getPrefsHolder().getTextStyle()
                    val i = if (fontStyle == 1 || fontStyle == 3) 1 else 0
                    val i1 = if (fontStyle == 2 || fontStyle == 3) 1 else 0
                    val typeface1: Typeface = if (secondaryFontFile(context).exists()) {
                        try {
                            Typeface.createFromFile(secondaryFontFile(context))
                        } catch (e2: Exception) {
                            ErrorReporter.getInstance().recordException(e2)
                            val typeface2 = Typeface.SANS_SERIF
                            val i2 = when { i != 0 && i1 != 0 -> 3; i != 0 -> 1; i1 != 0 -> 2; else -> 0 }
                            Typeface.create(typeface2, i2)
                        }
                    } else {
                        val typeface3 = Typeface.SANS_SERIF
                        val i3 = if (i != 0 && i1 != 0) 3 else if (i != 0) 1 else if (i1 != 0) 2 else 0
                        Typeface.create(typeface3, i3)
                    }
                    secondaryTypeface = typeface1
                    typeface1
                }
                callback.onTypefaceReady(typeface)
            }
        }

        // Reads a CompositionLocal value for a modifier node from the locals of the layout node it
        // is attached to. A detached node throws IllegalStateException through
        // throwIllegalStateException before any lookup.
        @JvmStatic
        fun currentValueOf(node: ModifierNodeRef, local: CompositionLocal<*>): Any? {
            if (!(node as ModifierNodeImpl).node.isAttached) {
                throwIllegalStateException("Cannot read CompositionLocal because the Modifier node is not currently attached.")
                throw NullPointerException()
            }
            val localMap = node.requireLayoutNode().compositionLocalMap
            return localMap.get(local)
        }

        // Joins two tasks into one: both report to a single FirstResultListener that holds the
        // completion source, a shared done flag and the cancellation source, and the listener runs
        // on taskExecutor. The returned task belongs to a source created with the cancellation
        // token, so cancelling that token cancels it.
        @JvmStatic
        fun firstOf(first: Task<Any?>, second: Task<Any?>): Task<Any?> {
            val cancellation = CancellationTokenSource()
            val source = TaskCompletionSource<Any?>(cancellation.token)
            val done = AtomicBoolean(false)
            val listener = FirstResultListener(source, done, cancellation, 0)
            val executor = taskExecutor
            first.addOnCompleteListener(executor, listener)
            second.addOnCompleteListener(executor, listener)
            return source.task
        }

        // Scans the first count slots and throws NullPointerException naming the first null one,
        // so a null at slot 2 gives "at index 2". A count of 0 checks nothing; a count larger than
        // the array throws ArrayIndexOutOfBoundsException once the scan passes the end.
        @JvmStatic
        fun checkElementsNotNull(count: Int, array: Array<Any?>) {
            for (index in 0 until count) {
                if (array[index] == null) {
                    throw NullPointerException(StringBuilder(20).append("at index ").append(index).toString())
                }
            }
        }

        // All four edges count as inside: for a rect from (0,0) to (10,10), the point (10,5) is
        // contained and (10.1,5) is not.
        @JvmStatic
        fun containsPoint(rect: FloatRect, x: Float, y: Float): Boolean {
            val left = rect.left
            return x <= rect.right && left <= x && y <= rect.bottom && rect.top <= y
        }

        // Builds or reuses the primary medium typeface under the class lock. Only italic comes
        // from the text style (styles 2 and 3), because the sans-serif-medium fallback family
        // supplies the weight. A custom primary file is used as is; a failed load is reported and
        // falls back.
        @JvmStatic
        fun loadPrimaryMediumTypeface(context: Context, callback: PrimaryTypefaceCallback) {
            synchronized(PackageObserverRegistry::class.java) {
                val typeface: Typeface = primaryMediumTypeface ?: run {
                    val set: Set<Any?> = App.pendingPackages
                    val fontStyle = LauncherHelper.getPrefsHolder().getTextStyle()
                    val i = if (fontStyle == 2 || fontStyle == 3) 1 else 0
                    val typeface1: Typeface = if (primaryFontFile(context).exists()) {
                        try {
                            Typeface.createFromFile(primaryFontFile(context))
                        } catch (e: Exception) {
                            ErrorReporter.getInstance().recordException(e)
                            Typeface.create("sans-serif-medium", if (i != 0) Typeface.ITALIC else Typeface.NORMAL)
                        }
                    } else {
                        Typeface.create("sans-serif-medium", if (i != 0) Typeface.ITALIC else Typeface.NORMAL)
                    }
                    primaryMediumTypeface = typeface1
                    typeface1
                }
                callback.onTypefaceReady(typeface)
            }
        }

        // Has three sources: the cache, a custom smartspace font file, and the bundled prod_sans
        // resource loaded through ResourcesCompat. Only the file path fills smartspaceTypeface
        // here; on the resource path, delivery is left to SmartspaceFontCallback.
        @JvmStatic
        fun loadSmartspaceTypeface(context: Context, callback: TypefaceCallback) {
            synchronized(PackageObserverRegistry::class.java) {
                val cached = smartspaceTypeface
                if (cached != null) {
                    callback.onTypefaceReady(cached)
                } else {
                    if (smartspaceFontFile(context).exists()) {
                        val created: Typeface? = try {
                            Typeface.createFromFile(smartspaceFontFile(context))
                        } catch (e2: Exception) {
                            ErrorReporter.getInstance().recordException(e2)
                            val sANS_SERIF = Typeface.SANS_SERIF
                            Typeface.create(sANS_SERIF, Typeface.NORMAL)
                        }
                        smartspaceTypeface = created
                        if (created != null) {
                            callback.onTypefaceReady(created)
                        }
                    } else {
                        val fontCallback: FontLoadCallback = SmartspaceFontCallback(callback)
                        // For a restricted context getFont is not called; instead the callback is
                        // failed asynchronously with reason code -4.
                        if (context.isRestricted) {
                            fontCallback.callbackFailAsync(-4, null)
                        } else {
                            ResourcesCompat.getFont(context, R.font.prod_sans, fontCallback, null)
                        }
                    }
                }
            }
        }

        // IntSize packs the width into the high 32 bits and the height into the low 32 bits of
        // packedValue. Vertical takes the low half and any other orientation the high half, so a
        // 100 by 200 size gives 200 vertically and 100 horizontally.
        @JvmStatic
        fun mainAxisSize(size: PackedIntSize, orientation: ScrollOrientation): Int =
            (if (orientation == ScrollOrientation.Vertical) size.packedValue and 0xffffffffL else size.packedValue shr 32).toInt()

        // Wraps a save and restore pair as a Saver. The two-argument save function is typed as a
        // lambda with a SaverScope receiver, so its first argument is the scope. settingsScreen
        // builds its query saver here from SaveLambda and SaverRestoreLambda.
        @JvmStatic
        fun saverOf(save: Function2<Any?, Any?, Any?>, restore: Function1<Any?, Any?>): Saver<Any?, Any> {
            val saveLambda: SaverScope.(Any?) -> Any? = save
            return Saver(saveLambda, restore)
        }

        // Composes the settings search results. It builds the 21 searchable pages, remembers one
        // SearchCache and whether the key is long enough to search, then runs a
        // SearchResultsProducer through produceState keyed on the search key. The produced list
        // drives a Crossfade whose content is SearchResultsContent. The restart scope calls this
        // function again through SearchResultsRestart.
        @JvmStatic
        fun searchResults(searchKey: String, modifier: UiModifier, uiState: LazyListState, listState: PaddingValues,
                onItemClick: Function1<Any?, Any?>, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(990221652)
            // Each parameter owns three bits of the changed flags, starting at bit 1: 4 in a slot
            // means changed and 2 means unchanged. The key is compared here, while the modifier
            // slot is always set to 0x30 (unchanged) and never compared.
            var dirty = (if ((changed and 6) == 0) (if (composer.changed(searchKey)) 4 else 2) or changed else changed) or 0x30
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(uiState)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(listState)) 2048 else 1024)
            }
            val dirty2 = if ((changed and 0x6000) == 0) dirty or (if (composer.changedInstance(onItemClick)) 16384 else 8192) else dirty
            val resolvedModifier: UiModifier
            // 0x2493 selects bit 0 (forced restart) and the low bits of the five slots; 9362
            // (0x2492) means the key, modifier, list state, padding and click handler are all
            // unchanged and no restart is forced. Only then, and only while the composer is
            // skipping, is the whole body skipped.
            if ((dirty2 and 0x2493) == 9362 && composer.skipping) {
                composer.skipToGroupEnd()
                resolvedModifier = modifier
            } else {
                composer.startDefaults()
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                    resolvedModifier = modifier
                } else {
                    resolvedModifier = Modifier
                }
                composer.endDefaults()
                composer.startReplaceGroup(-1144828684)
                // The first commit searches 21 pages; the gestures page (the settings route's
                // NavRouteContent kind 16) is the 21st. Its place in the list is an inference.
                val entries = listOf<SettingsScreenData>(HomeRouteAction.homePage(composer),
                        HomeRoutes.launcherRoute(composer), IconographySettingsKt.iconographyCategory(composer),
                        ListUtils.listRoute(composer), DelayUtils.delayRoute(composer),
                        ColorFactory.colorRoute(composer), ComposeLauncherUtils.launcherRoute(composer),
                        StringResources.shortcutsRoute(composer), ChannelFactory.channelRoute(composer),
                        ResultRoutes.resultRoute(composer), FieldReader.fieldRoute(composer),
                        NullChecks.defaultRoute(composer),
                        ComposableUtils.buildDrawerTabsSettings(composer),
                        ComparatorUtils.composerKey(composer), LauncherUtils.buildAnimationsPage(composer),
                        BufferedSource.gesturesPreferenceScreen(composer),
                        LauncherUtils.buildWidgetsPage(composer), SpecUtils.resolveSpec(composer),
                        DragUtils.dragRoute(composer), SettingsScreens.buttonRoute(composer),
                        PreferenceItems.preferencesRoute(null, composer, 1))
                composer.endReplaceGroup()
                composer.startReplaceGroup(-1203789055)
                // Remembered without keys, so one SearchCache lives as long as this call site
                // stays in the composition and is shared by every producer built below.
                var cacheValue = composer.rememberedValue()
                val empty: Any = Composer.Empty
                if (cacheValue === empty) {
                    cacheValue = SearchCache()
                    composer.updateRememberedValue(cacheValue)
                }
                val cache = cacheValue as SearchCache
                composer.endReplaceGroup()
                composer.startReplaceGroup(-1203786384)
                // keyBits is the key's slot, and 4 means the key changed since the last pass,
                // which recomputes hasQuery. A search needs at least two characters: "ab" gives
                // true, while "a" and the empty string give false.
                val keyBits = 0xe and dirty2
                val keyChanged = keyBits == 4
                var hasQueryValue = composer.rememberedValue()
                if (keyChanged || hasQueryValue === empty) {
                    hasQueryValue = searchKey.length > 1
                    composer.updateRememberedValue(hasQueryValue)
                }
                val hasQuery = hasQueryValue as Boolean
                composer.endReplaceGroup()
                val initialResults = emptyList<Any?>()
                composer.startReplaceGroup(-1203780280)
                // The producer is rebuilt when hasQuery, the entries list instance, the key or the
                // cache changes.
                val invalid = composer.changed(hasQuery) or composer.changedInstance(entries) or (keyBits == 4) or composer.changedInstance(cache)
                var producerValue = composer.rememberedValue()
                if (invalid || producerValue === empty) {
                    val producer = SearchResultsProducer(hasQuery, entries, searchKey, cache, null)
                    composer.updateRememberedValue(producer)
                    producerValue = producer
                }
                val producer = producerValue as Function2<Any?, Any?, Any?>
                composer.endReplaceGroup()
                // produceState starts from an empty list and restarts the producer when the key
                // changes. The key's changed bits are shifted left by 3 into the call's second
                // slot (mask 0x70), and 6 marks the initial value as static.
                val results = ComposeCalls.call(Class.forName("androidx.compose.runtime.SnapshotStateKt"), "produceState", initialResults, searchKey, producer, composer,
                        ((dirty2 shl 3) and 0x70) or 6) as MutableState<*>
                // Crossfade's target is the results list itself, so each new list from the
                // producer fades in over the previous one. The content lambda is cached through
                // rememberCachedValue and gets the resolved modifier, list state, padding,
                // hasQuery, the results state, the key and the click handler.
                ComposeCalls.call(Class.forName("androidx.compose.animation.CrossfadeKt"), "Crossfade", results.value as List<*>, null, null, null,
                        ComposableUtils.rememberCachedValue(-1338624865,
                        SearchResultsContent(resolvedModifier, uiState, listState, hasQuery, results, searchKey, onItemClick), composer), composer, 24576, 14)
            }
            // endRestartGroup returns a scope only when something read in this body can invalidate
            // it; the stored lambda then recomposes with the same arguments.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(SearchResultsRestart(searchKey, resolvedModifier, uiState, listState, onItemClick, changed, 1))
            }
        }

        // Maps an index to an ImageView scale type. Index 4 and every value outside 0 to 6 map to
        // CENTER, so 5 gives CENTER_CROP and 9 gives CENTER.
        @JvmStatic
        fun scaleTypeFor(index: Int): ImageView.ScaleType = when (index) {
            0 -> ImageView.ScaleType.FIT_XY
            1 -> ImageView.ScaleType.FIT_START
            2 -> ImageView.ScaleType.FIT_CENTER
            3 -> ImageView.ScaleType.FIT_END
            5 -> ImageView.ScaleType.CENTER_CROP
            6 -> ImageView.ScaleType.CENTER_INSIDE
            else -> ImageView.ScaleType.CENTER
        }

        @JvmStatic
        fun readIndex(db: DatabaseWrapper, name: String, unique: Boolean): IndexInfo? {
            val cursor = db.query("PRAGMA index_xinfo(`$name`)")
            cursor.use {
                val seqnoIndex = it.getColumnIndex("seqno")
                val cidIndex = it.getColumnIndex("cid")
                val nameIndex = it.getColumnIndex("name")
                val descIndex = it.getColumnIndex("desc")
                if (seqnoIndex == -1 || cidIndex == -1 || nameIndex == -1 || descIndex == -1) {
                    return null
                }
                // Keyed by seqno, so values come out in index order whatever order the rows arrive
                // in. Columns and orders share the same keys, so the two lists stay aligned.
                val columnsMap = TreeMap<Int, String>()
                val ordersMap = TreeMap<Int, String>()
                while (it.moveToNext()) {
                    // index_xinfo also lists entries with a negative cid, the rowid (-1) and
                    // expressions (-2); skipping them leaves only named table columns.
                    if (it.getInt(cidIndex) < 0) {
                        continue
                    }
                    val seq = it.getInt(seqnoIndex)
                    val columnName: String = it.getString(nameIndex)
                    // Any desc value above 0 means descending: 1 gives DESC and 0 gives ASC.
                    val order = if (it.getInt(descIndex) > 0) "DESC" else "ASC"
                    columnsMap[seq] = columnName
                    ordersMap[seq] = order
                }
                val columns = columnsMap.values.toList()
                val orders = ordersMap.values.toList()
                return IndexInfo(name, unique, columns, orders)
            }
        }

        // Decodes a three-byte UTF-8 sequence into one UTF-16 char. It rejects a non-continuation
        // second or third byte, an E0 lead with a second byte below A0 (an overlong form), and an
        // ED lead with a second byte of A0 or more (a surrogate code point). The lead byte itself
        // is not checked here. For E2 82 AC: 2 shl 12 is 0x2000, 0x02 shl 6 is 0x80, and adding
        // 0x2C gives U+20AC.
        @JvmStatic
        @Throws(Utf8DecodeException::class)
        fun decodeThreeBytes(b: Byte, b1: Byte, b2: Byte, chars: CharArray, index: Int) {
            if (isNonContinuationByte(b1) || b.toInt() == -32 && b1 < -96 || b.toInt() == -19 && b1 >= -96
                    || isNonContinuationByte(b2)) {
                throw Utf8DecodeException.invalidUtf8()
            }
            chars[index] = ((b.toInt() and 0xf) shl 12 or ((b1.toInt() and 0x3f) shl 6) or (b2.toInt() and 0x3f)).toChar()
        }

        // Custom fonts live in the app's private files directory under fixed names. The loaders
        // test whether this file exists to choose between it and the fallback.
        @JvmStatic
        fun secondaryFontFile(context: Context): File = File(context.getFilesDir(), "secondary_font.ttf")

        // Saves or removes the smartspace font through saveFont and clears its cache. Once the
        // file is gone, loadSmartspaceTypeface turns to the bundled font resource rather than a
        // sans-serif fallback.
        @JvmStatic
        @Throws(IOException::class)
        fun saveSmartspaceFont(context: Context, stream: InputStream?): Boolean = saveFont(context, stream, smartspaceFontFile(context), "smartspace_font_id") {
            smartspaceTypeface = null
        }

        // Always throws IllegalStateException with the given message; it never returns normally.
        @JvmStatic
        fun throwIllegalState(s: String) {
            throw IllegalStateException(s.toString())
        }

        // Draws one line of intro text in bodyLarge with 4dp padding, at 0.7 opacity times the
        // value the alpha reader returns; a reader at 0.5 shows the line at 0.35. The reader is
        // called during composition, so the alpha is the value at that moment.
        @JvmStatic
        fun introText(text: String, alpha: Lambda0, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(-397962532)
            // Text owns the first slot and the alpha reader the second. The skip test (dirty and
            // 0x13) == 18 requires both to be unchanged (2 plus 16) and no forced restart.
            var dirty = if ((changed and 6) == 0) (if (composer.changed(text)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(alpha)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val style: TextStyleSpec = (composer.consume(LocalTypography) as TypographyScheme).bodyLarge
                TextComposables.text(text,
                        UiModifier.alpha(0.7f).alpha((alpha.invoke() as Number).toFloat()).padding(4.dp), 0L, 0L, null, null, null, 0L, null,
                        TextAlignment(3), 0L, 0, false, 0, 0, null, style, composer, dirty and 0xe, 0, 65020)
            }
            // The restart lambda calls introText again with the same text and reader.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(IntroTextRestart(text, alpha, changed, 2))
            }
        }

        @JvmStatic
        fun primaryFontFile(context: Context): File = File(context.getFilesDir(), "primary_font.ttf")

        @JvmStatic
        fun smartspaceFontFile(context: Context): File = File(context.getFilesDir(), "smartspace_font.ttf")

        // Clears both primary caches, because the regular and medium primary loaders read the same
        // file.
        @JvmStatic
        @Throws(IOException::class)
        fun savePrimaryFont(context: Context, stream: InputStream?): Boolean = saveFont(context, stream, primaryFontFile(context), "primary_font_id") {
            primaryTypeface = null
            primaryMediumTypeface = null
        }

        // Copies the stream into the target font file (or deletes it when the stream is null), drops the cached
        // typefaces and bumps the preference counter so observers reload the font.
        private fun saveFont(context: Context, stream: InputStream?, target: File, key: String, clear: () -> Unit): Boolean {
            if (stream != null) {
                // The stream is written first to a fixed scratch file in the cache directory, so
                // an invalid font never replaces the current target. Deleting the scratch file
                // first drops anything left by an earlier save.
                val file = File(context.getCacheDir(), "custom_font.ttf")
                file.delete()
                val output = FileOutputStream(file)
                try {
                    // The stream is read to its end and not closed here; the caller owns it. An
                    // IOException from the copy propagates after the output is closed, before any
                    // cache or preference changes.
                    stream.copyTo(output, 8192)
                } finally {
                    output.close()
                }
                if (!isValidFontFile(file)) {
                    file.delete()
                    return false
                }
                // With overwrite set to true, an existing font file is replaced.
                file.copyTo(target, true)
                file.delete()
            } else {
                target.delete()
            }
            // clear runs only after a successful save or a removal, never when validation fails.
            clear()
            val set: Set<Any?> = App.pendingPackages
            val fontPrefs = LauncherHelper.getPrefsHolder()
            val edit: SharedPreferences.Editor = fontPrefs.preferences.edit()
            // The counter starts from 0 when absent, so the first save writes 1. Each save writes
            // a new value, which preference listeners see as a change.
            edit.putInt(key, fontPrefs.preferences.getInt(key, 0) + 1)
            edit.apply()
            return true
        }

        // A file counts as a font when FontNameReader reads a non-null name from it. A missing
        // file or an IOException while reading gives false, while other exceptions propagate to
        // the caller.
        @JvmStatic
        fun isValidFontFile(file: File): Boolean {
            if (!file.exists()) return false
            return try {
                val fileInputStream = FileInputStream(file)
                try {
                    FontNameReader.readFontInfo(fileInputStream).name as String? != null
                } finally {
                    fileInputStream.close()
                }
            } catch (e: IOException) {
                false
            }
        }

        // Finds a display name for a uri. For content uris it takes the _display_name column of
        // the first row; otherwise, or when that is null, it takes the last segment of the uri
        // path. A null uri, or one without a scheme, returns null. A path of
        // /sdcard/fonts/Inter.ttf gives Inter.ttf, and a path without a slash is returned whole.
        @JvmStatic
        fun getUriFileName(context: Context, uri: Uri?): String? {
            var displayName: String? = null
            if (uri != null && uri.getScheme() != null) {
                if (uri.getScheme() == "content") {
                    val cursor: Cursor? = context.getContentResolver().query(uri, null as Array<String>?, null as String?, null as Array<String>?, null as String?)
                    if (cursor != null) {
                        try {
                            if (cursor.moveToFirst()) {
                                displayName = cursor.getString(cursor.getColumnIndex("_display_name"))
                            }
                        } catch (throwable: Throwable) {
                            try { cursor.close() } catch (throwable2: Throwable) { throwable.addSuppressed(throwable2) }
                            throw throwable
                        }
                    }
                    if (cursor != null) cursor.close()
                }
                if (displayName == null) {
                    displayName = uri.getPath()
                    val cut: Int = if (displayName != null) displayName.lastIndexOf('/') else 0
                    if (displayName != null && cut != -1) {
                        displayName = displayName.substring(cut + 1)
                    }
                }
            }
            return displayName
        }

        // The painter draws the whole bitmap from offset zero at the bitmap's own width and
        // height, and filterQuality is wrapped as the raw FilterQuality value.
        @JvmStatic
        fun createBitmapPainter(image: BitmapImage, filterQuality: Int): ImagePainter {
            val bitmap: Bitmap = image.bitmap
            val v = ImagePainter(image, IntOffset.Zero, IntSize(bitmap.getWidth(), bitmap.getHeight()))
            v.filterQuality = FilterQuality(filterQuality)
            return v
        }

        @JvmStatic
        fun newEmptyReference(): AtomicReference<Any?> = AtomicReference(null)

        // Turns a MutablePreference into Compose State. The flow from asFlow is remembered and
        // rebuilt only when the preference compares different, so recomposition does not subscribe
        // again. value.get() is the state's value until the flow emits.
        @JvmStatic
        fun collectAsState(value: MutablePreference<*>, composer: UiComposer): State<*> {
            composer.startReplaceGroup(-1411137928)
            composer.startReplaceGroup(1310870428)
            val valueChanged = composer.changed(value)
            var flowValue = composer.rememberedValue()
            if (valueChanged || flowValue === Composer.Empty) {
                flowValue = asFlow(value)
                composer.updateRememberedValue(flowValue)
            }
            val flow = flowValue as Flow<*>
            composer.endReplaceGroup()
            val state = ComposeCalls.call(Class.forName("androidx.compose.runtime.SnapshotStateKt"), "collectAsState", flow, value.get(), null, composer, 0, 2) as State<*>
            composer.endReplaceGroup()
            return state
        }

        // Returns the value of the session stored in the reference, or null when none is stored;
        // any other object in the reference fails the cast.
        @JvmStatic
        fun getReferenceValue(reference: AtomicReference<Any?>): Any? {
            val entry = reference.get() as SessionMutex.Session<*>?
            return entry?.value
        }

        // Composes the settings search screen: three launched effects, a saveable query state, and
        // a Scaffold whose top bar is SearchTopBar and whose body is SearchBodyContent. Both
        // receive the same queryState, and the body passes its text to searchResults as the search
        // key.
        @JvmStatic
        fun settingsScreen(navController: NavControllerRef, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(-2046085400)
            // navController is the only parameter; the body is skipped when it is marked unchanged
            // and the composer is skipping.
            if ((((if ((changed and 6) == 0) (if (composer.changedInstance(navController)) 4 else 2) or changed else changed) and 3) == 2) && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val keyboard = composer.consume(LocalSoftwareKeyboardController) as KeyboardController
                val focusManager = composer.consume(LocalFocusManager) as androidx.compose.ui.focus.FocusManager
                composer.startReplaceGroup(-1370003353)
                var requesterValue = composer.rememberedValue()
                val empty: Any = Composer.Empty
                // Remembered without keys, so the same FocusRequester survives recompositions and
                // is the one handed to the focus effect and to the top bar.
                if (requesterValue === empty) {
                    requesterValue = SearchFocusRequester()
                    composer.updateRememberedValue(requesterValue)
                }
                val focusRequester = requesterValue as SearchFocusRequester
                composer.endReplaceGroup()
                val uiState = ListStates.rememberListState(composer)
                val unit = Unit
                composer.startReplaceGroup(-1369998828)
                val navChanged = composer.changedInstance(navController) or composer.changed(keyboard)
                var navEffectValue = composer.rememberedValue()
                if (navChanged || navEffectValue === empty) {
                    navEffectValue = NavKeyboardEffect(navController, keyboard, null)
                    composer.updateRememberedValue(navEffectValue)
                }
                val navEffect = navEffectValue as Function2<Any?, Any?, Any?>
                composer.endReplaceGroup()
                // Keyed on Unit, so this effect starts once when the screen enters composition and
                // is cancelled only when it leaves. A new navController or keyboard replaces the
                // remembered lambda but not the running effect.
                ComposeCalls.call(Class.forName("androidx.compose.runtime.EffectsKt"), "LaunchedEffect", unit, navEffect, composer, 0)
                // The key is the list's isScrollInProgress flag, read during composition. Each
                // switch between scrolling and idle relaunches SearchFocusEffect, which checks the
                // flag once.
                val expanded: Boolean? = uiState.isScrollInProgress
                composer.startReplaceGroup(-1369991091)
                val focusChanged = composer.changed(uiState) or composer.changedInstance(focusManager)
                var focusEffectValue = composer.rememberedValue()
                if (focusChanged || focusEffectValue === empty) {
                    focusEffectValue = SearchFocusEffect(uiState, focusManager, null)
                    composer.updateRememberedValue(focusEffectValue)
                }
                val focusEffect = focusEffectValue as Function2<Any?, Any?, Any?>
                composer.endReplaceGroup()
                ComposeCalls.call(Class.forName("androidx.compose.runtime.EffectsKt"), "LaunchedEffect", expanded, focusEffect, composer, 0)
                composer.startReplaceGroup(-1369985449)
                var requestEffectValue = composer.rememberedValue()
                if (requestEffectValue === empty) {
                    requestEffectValue = RequestFocusEffect(focusRequester, null)
                    composer.updateRememberedValue(requestEffectValue)
                }
                val requestEffect = requestEffectValue as Function2<Any?, Any?, Any?>
                composer.endReplaceGroup()
                // Keyed on the remembered FocusRequester, so RequestFocusEffect runs once each
                // time the screen enters composition.
                ComposeCalls.call(Class.forName("androidx.compose.runtime.EffectsKt"), "LaunchedEffect", focusRequester, requestEffect, composer, 0)
                val inputs = arrayOfNulls<Any>(0)
                val saver = TextFieldState.Saver
                composer.startReplaceGroup(-1369981458)
                var initValue = composer.rememberedValue()
                if (initValue === empty) {
                    initValue = TextFieldStateFactory(14)
                    composer.updateRememberedValue(initValue)
                }
                val init = initValue as Function0<Any?>
                composer.endReplaceGroup()
                val inputsCopy = Arrays.copyOf(inputs, 0)
                val saveLambda = SaveLambda(11, saver)
                val restoreLambda = SaverRestoreLambda(4, saver)
                val autoSaver = autoSaver<Any?>()
                // rememberSaveable with no inputs keeps the query across recompositions and
                // saved-state restore. The saver turns the MutableState into a state of what
                // TextFieldValue.Saver saves, and back again, and TextFieldStateFactory supplies
                // the empty first value.
                val queryState = SaveableCalls.rememberSaveable(inputsCopy,
                        saverOf(saveLambda, restoreLambda), null, init, composer, 3072, 0) as MutableState<*>
                ComposeCalls.call(Class.forName("androidx.compose.material3.ScaffoldKt"), "Scaffold-TvnljyQ", null,
                        ComposableUtils.rememberCachedValue(865180076, SearchTopBar(focusRequester, focusManager, queryState, navController), composer), null, null, null,
                        0, 0L, 0L, null,
                        ComposableUtils.rememberCachedValue(-848689417, SearchBodyContent(4, uiState, navController, queryState, false),
                        composer), composer, 805306416, 509)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart lambda is a DispatchFunction holding navController and the original
                // flags.
                scope.updateScope(DispatchFunction(navController, changed, 8) as (Composer, Int) -> Unit)
            }
        }

        // Decodes a four-byte sequence into a UTF-16 surrogate pair at index and index + 1, so
        // chars needs two free slots. The shifted sum is zero only for lead and second bytes that
        // give U+10000 to U+10FFFF: F0 90 sums to 0 and passes, while F0 80 (overlong) sums to -16
        // and F4 90 (above U+10FFFF) to 0x40000000, both nonzero after shr 30. For F0 9F 98 80 the
        // code point is 0x1F600; 0x7D plus 0xD7C0 gives 0xD83D, and 0x200 plus 0xDC00 gives
        // 0xDE00.
        @JvmStatic
        fun decodeFourBytes(b: Byte, b1: Byte, b2: Byte, b3: Byte, chars: CharArray, index: Int) {
            if (isNonContinuationByte(b1) || ((b1.toInt() + 112 + (b.toInt() shl 28)) shr 30) != 0 || isNonContinuationByte(b2)
                    || isNonContinuationByte(b3)) {
                throw Utf8DecodeException.invalidUtf8()
            }
            val codePoint = (b.toInt() and 7) shl 18 or ((b1.toInt() and 0x3f) shl 12) or ((b2.toInt() and 0x3f) shl 6) or (b3.toInt() and 0x3f)
            chars[index] = ((codePoint ushr 10) + 55232).toChar()
            chars[index + 1] = ((codePoint and 0x3ff) + 56320).toChar()
        }

        // Decodes a two-byte sequence into one char. Lead bytes below C2 (signed -62) are
        // rejected, which excludes the overlong C0 and C1 forms and any continuation byte in lead
        // position. For C3 A9: 3 shl 6 is 0xC0, and or-ing 0x29 gives U+00E9.
        @JvmStatic
        fun decodeTwoBytes(b: Byte, b1: Byte, chars: CharArray, index: Int) {
            if (b < -62 || isNonContinuationByte(b1)) {
                throw Utf8DecodeException.invalidUtf8()
            }
            chars[index] = ((b.toInt() and 0x1f) shl 6 or (b1.toInt() and 0x3f)).toChar()
        }

        // Uses the same style mapping as loadSecondaryTypeface, but its fallback is the
        // sans-serif-medium family. A custom secondary file is used as is, so both secondary
        // caches then hold typefaces built from the same file.
        @JvmStatic
        fun loadSecondaryMediumTypeface(context: Context, callback: TypefaceCallback) {
            synchronized(PackageObserverRegistry::class.java) {
                val typeface: Typeface = secondaryMediumTypeface ?: run {
                    val set: Set<Any?> = App.pendingPackages
                    val fontStyle = LauncherHelper.getPrefsHolder().getTextStyle()
                    val i = if (fontStyle == 1 || fontStyle == 3) 1 else 0
                    val i1 = if (fontStyle == 2 || fontStyle == 3) 1 else 0
                    val typeface1: Typeface = if (secondaryFontFile(context).exists()) {
                        try {
                            Typeface.createFromFile(secondaryFontFile(context))
                        } catch (e2: Exception) {
                            ErrorReporter.getInstance().recordException(e2)
                            Typeface.create("sans-serif-medium", if (i != 0 && i1 != 0) Typeface.BOLD_ITALIC else if (i != 0) Typeface.BOLD else if (i1 != 0) Typeface.ITALIC else Typeface.NORMAL)
                        }
                    } else {
                        Typeface.create("sans-serif-medium", if (i != 0 && i1 != 0) Typeface.BOLD_ITALIC else if (i != 0) Typeface.BOLD else if (i1 != 0) Typeface.ITALIC else Typeface.NORMAL)
                    }
                    secondaryMediumTypeface = typeface1
                    typeface1
                }
                callback.onTypefaceReady(typeface)
            }
        }

        @JvmStatic
        fun updateClickableState(button: CheckableImageButton) {
            // Focus, click, press and accessibility importance all follow whether a listener is
            // attached. Accessibility importance is yes with a listener and no without.
            // Long click is always disabled.
            val hasOnClickListeners = button.hasOnClickListeners()
            button.isFocusable = hasOnClickListeners
            button.isClickable = hasOnClickListeners
            button.setPressable(hasOnClickListeners)
            button.setLongClickable(false)
            button.setImportantForAccessibility(if (hasOnClickListeners) View.IMPORTANT_FOR_ACCESSIBILITY_YES else View.IMPORTANT_FOR_ACCESSIBILITY_NO)
        }

        // Reports the whole field to the input method: the full text from offset 0, partial
        // offsets of -1 and the text length, and the selection unchanged. Flag 1
        // (ExtractedText.FLAG_SINGLE_LINE) is set only when the text holds no newline, so "ab\ncd"
        // gives flags 0.
        @JvmStatic
        fun toExtractedText(state: TextFieldState): ExtractedText {
            val text = ExtractedText()
            val s = state.annotatedString.text
            text.text = s
            text.startOffset = 0
            text.partialEndOffset = s.length
            text.partialStartOffset = -1
            val selection = state.selection
            text.selectionStart = selection.start
            text.selectionEnd = selection.end
            text.flags = if (!state.annotatedString.text.contains('\n')) 1 else 0
            return text
        }

        // Builds or reuses the primary typeface: a custom primary file when one exists, otherwise
        // sans-serif bold, or bold italic for text styles 2 and 3. Style 1 changes nothing here
        // because the fallback is always bold.
        @JvmStatic
        fun loadPrimaryTypeface(context: Context, callback: TypefaceCallback) {
            synchronized(PackageObserverRegistry::class.java) {
                val typeface: Typeface = primaryTypeface ?: run {
                    val set: Set<Any?> = App.pendingPackages
                    val fontStyle = LauncherHelper.getPrefsHolder().getTextStyle()
                    val i = if (fontStyle == 2 || fontStyle == 3) 1 else 0
                    val typeface1: Typeface = if (primaryFontFile(context).exists()) {
                        try {
                            Typeface.createFromFile(primaryFontFile(context))
                        } catch (e2: Exception) {
                            ErrorReporter.getInstance().recordException(e2)
                            Typeface.create(Typeface.SANS_SERIF, if (i != 0) Typeface.BOLD_ITALIC else Typeface.BOLD)
                        }
                    } else {
                        Typeface.create(Typeface.SANS_SERIF, if (i != 0) Typeface.BOLD_ITALIC else Typeface.BOLD)
                    }
                    primaryTypeface = typeface1
                    typeface1
                }
                callback.onTypefaceReady(typeface)
            }
        }

        // Calls SessionMutex's withSessionCancellingPrevious-impl reflectively with the reference,
        // transform, block and continuation. It returns whatever that suspending call returns,
        // which can be the coroutine suspension marker.
        @JvmStatic
        fun updateReference(reference: AtomicReference<Any?>, transform: Function1<Any?, Any?>, block: Function2<Any?, Any?, Any?>,
                continuation: Continuation<Any?>): Any? =
            ComposeCalls.call(SessionMutex::class.java, "withSessionCancellingPrevious-impl", reference, transform, block, continuation)

        // Composes the welcome screen. It loads the welcome_icon Lottie animation and plays it at
        // 1.2 times speed scaled by the system animator setting. Once progress reaches 1 it fades
        // in the logo and app name over one second and three description lines over one, two and
        // three seconds, and onAnimationFinished is tied to the last fade. The layout is a
        // full-size centered Box holding the animation with a full-width centered Column on top.
        @JvmStatic
        fun introScreen(onAnimationFinished: Lambda0, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(-1515252796)
            val dirty = if ((changed and 6) == 0) (if (composer.changedInstance(onAnimationFinished)) 4 else 2) or changed else changed
            if ((dirty and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val spec = LottieCompositionSpec.RawRes(R.raw.welcome_icon)
                composer.startReplaceableGroup(-1248473602)
                val retryPolicy = RetryPolicy(3, null, 2)
                val contextLocal: CompositionLocalKey = LocalContext
                val context = composer.consume(contextLocal) as Context
                composer.startReplaceableGroup(1388713922)
                val specChanged = composer.changed(spec)
                var resultValue = composer.rememberedValue()
                val empty: Any = Composer.Empty
                val policy = structuralEqualityPolicy<Any?>()
                // The result state is remembered per spec and filled by CompositionLoader below,
                // so the composition stays null until loading ends.
                if (specChanged || resultValue === empty) {
                    resultValue = mutableStateOf<Any?>(LottieCompositionResultImpl(), policy)
                    composer.updateRememberedValue(resultValue)
                }
                val resultState = resultValue as MutableValueState
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(1388714213)
                val taskChanged = composer.changed(spec) or composer.changed("__LottieInternalDefaultCacheKey__")
                var taskValue = composer.rememberedValue()
                if (taskChanged || taskValue === empty) {
                    taskValue = LottieSupport.loadComposition(context, spec, "__LottieInternalDefaultCacheKey__")
                    composer.updateRememberedValue(taskValue)
                }
                val task = taskValue as LottieTask
                composer.endReplaceableGroup()
                // The loader receives the spec, the font directory prefix and extension, and the
                // default cache key, and writes into resultState. The LaunchedEffect is keyed on
                // the spec and cache key, so loading starts once per spec.
                val loader = CompositionLoader(retryPolicy, context, spec, null, "fonts/", ".ttf",
                        "__LottieInternalDefaultCacheKey__", resultState, null)
                ComposeCalls.call(Class.forName("androidx.compose.runtime.EffectsKt"), "LaunchedEffect", spec, "__LottieInternalDefaultCacheKey__", loader, composer, 0)
                val result = resultState.value as LottieCompositionResult
                composer.endReplaceableGroup()
                val composition = result.value as LottieComposition?
                composer.startReplaceableGroup(683659508)
                val cancellation = LottieCancellation.Immediately
                if (1.2f.isInfinite() || 1.2f.isNaN()) {
                    throw IllegalArgumentException("Speed must be a finite number. It is 1.2.".toString())
                }
                composer.startReplaceableGroup(2024497114)
                composer.startReplaceableGroup(-610207850)
                var progressValue = composer.rememberedValue()
                if (progressValue === empty) {
                    progressValue = LottieProgressState()
                    composer.updateRememberedValue(progressValue)
                }
                val progress = progressValue as LottieProgressState
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(-180606964)
                var playingValue = composer.rememberedValue()
                if (playingValue === empty) {
                    playingValue = mutableStateOf<Any?>(true, policy)
                    composer.updateRememberedValue(playingValue)
                }
                val isPlaying = playingValue as MutableValueState
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(-180606834)
                val context1 = composer.consume(contextLocal) as Context
                val contentResolver: ContentResolver = context1.contentResolver
                var finalAlpha = 1.0f
                // Speed is divided by the global animator duration scale, which defaults to 1.0
                // when unset: a scale of 2.0 gives 0.6 and a scale of 0.5 gives 2.4.
                val speed = 1.2f / Settings.Global.getFloat(contentResolver, "animator_duration_scale", 1.0f)
                composer.endReplaceableGroup()
                val boxedSpeed: Float = speed
                val iterations: Int = 1
                val keys = arrayOf<Any?>(composition, true, null, boxedSpeed, iterations)
                val animator = AnimateLottieBlock(true, true, progress, composition, 1, false, speed, cancellation, false, isPlaying, null)
                val effectContext = composer.applyCoroutineContext
                val keysCopy = Arrays.copyOf(keys, 5)
                var keysChanged = false
                // Works like a LaunchedEffect with five keys. When the composition, the playing
                // flag, the null slot, the speed or the iteration count compares changed, a new
                // LaunchedEffectImpl is remembered, which cancels the old job and starts the
                // animator again. The composition turning from null to loaded is one such change.
                // The non-short-circuit or compares and records every key on every pass.
                for (key in keysCopy) {
                    keysChanged = keysChanged or composer.changed(key)
                }
                val effectValue = composer.rememberedValue()
                if (keysChanged || effectValue === empty) {
                    composer.updateRememberedValue(LaunchedEffectTask(effectContext, animator))
                }
                composer.endReplaceableGroup()
                // The target is 1 only when progress equals exactly 1, the end of the animation;
                // until then the logo stays at 0.
                val logoTarget = if ((progress.value as Number).toFloat() == 1.0f) 1.0f else 0.0f
                val easing: EasingCurve = FastOutSlowInEasing
                val logoAlpha = ComposeCalls.call(Class.forName("androidx.compose.animation.core.AnimateAsStateKt"), "animateFloatAsState", logoTarget,
                        tween<Float>(1000, 0, easing), 0.0f, null, null, composer, 0, 28) as State<*>
                val secondAlpha = ComposeCalls.call(Class.forName("androidx.compose.animation.core.AnimateAsStateKt"), "animateFloatAsState", if ((progress.value as Number)
                        .toFloat() == 1.0f) 1.0f else 0.0f, tween<Float>(2000, 0, easing), 0.0f, null, null, composer,
                        0, 28) as State<*>
                // finalAlpha follows the same rule for the third, three-second fade.
                if ((progress.value as Number).toFloat() != 1.0f) {
                    finalAlpha = 0.0f
                }
                val finalTween: TweenSpec<Float> = tween(3000, 0, easing)
                composer.startReplaceGroup(1293564119)
                // The onAnimationFinished slot reads 4 when it changed, which rebuilds the
                // finished listener.
                val callbackChanged = (dirty and 0xe) == 4
                var finishedValue = composer.rememberedValue()
                if (callbackChanged || finishedValue === empty) {
                    finishedValue = FinishedCallback(onAnimationFinished, 0)
                    composer.updateRememberedValue(finishedValue)
                }
                val finishedListener = finishedValue as Lambda1
                composer.endReplaceGroup()
                // Only this animation gets a finished listener, so onAnimationFinished is driven
                // by the three-second fade, which animateFloatAsState reports when it ends.
                val thirdAlpha = ComposeCalls.call(Class.forName("androidx.compose.animation.core.AnimateAsStateKt"), "animateFloatAsState", finalAlpha, finalTween, 0.0f, null, finishedListener, composer, 0, 12) as State<*>
                val emptyModifier = UiModifier
                val element: UiModifier = UiModifier.fillMaxSize()
                val boxPolicy: MeasurePolicyRef = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                val boxKeyHash = composer.compoundKeyHash
                val boxLocals: LocalValues = composer.currentCompositionLocalMap
                val boxModifier = ComposeCalls.call(Class.forName("androidx.compose.ui.ComposedModifierKt"), "materializeModifier", composer, element) as UiModifier
                val nodeFactory: NodeConstructor = ComposeUiNode.Constructor
                // Emits the Box's layout node, creating it while inserting and reusing it on
                // recomposition. The measure policy, locals and modifier are set through Updater,
                // and the key hash is applied only when inserting or when it differs from the
                // remembered one. The node stays open until the final endNode, so every later
                // child belongs to it.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                Updater<ComposeUiNode>(composer).set(boxPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(composer).set(boxLocals, setLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                    composer.updateRememberedValue(boxKeyHash); composer.apply(boxKeyHash, setKeyHash)
                }
                val setModifier = ComposeUiNode.SetModifier
                Updater<ComposeUiNode>(composer).set(boxModifier, setModifier)
                val animationComposition = result.value as LottieComposition?
                composer.startReplaceGroup(1372962139)
                // The progress reader is rebuilt only when the LottieAnimatable compares changed;
                // LottieAnimation calls it to get the current progress.
                val progressChanged = composer.changed(progress)
                var readerValue = composer.rememberedValue()
                if (progressChanged || readerValue === empty) {
                    readerValue = ProgressReader(8, progress)
                    composer.updateRememberedValue(readerValue)
                }
                val progressReader = readerValue as Lambda0
                composer.endReplaceGroup()
                ComposeCalls.call(Class.forName("com.airbnb.lottie.compose.LottieAnimationKt"), "LottieAnimation", animationComposition, progressReader, null, false, false, false, null, false, null, null,
                        null, false, false, null, null, false, composer, 0, 0, 0x1fffc)
                val fillMaxSize: UiModifier = UiModifier.fillMaxWidth()
                val centerHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
                val columnPolicy = ComposeCalls.call(Class.forName("androidx.compose.foundation.layout.ColumnKt"), "columnMeasurePolicy", Arrangement.Center, centerHorizontally, composer, 48) as MeasurePolicyRef
                val columnKeyHash = composer.compoundKeyHash
                val columnLocals: LocalValues = composer.currentCompositionLocalMap
                val columnModifier = ComposeCalls.call(Class.forName("androidx.compose.ui.ComposedModifierKt"), "materializeModifier", composer, fillMaxSize) as UiModifier
                // A second node, the Column, opens inside the Box after the animation. The two
                // endNode calls at the end close the Column first and then the Box.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    composer.updateRememberedValue(columnKeyHash); composer.apply(columnKeyHash, setKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(columnModifier, setModifier)
                // The logo is 140dp and shares logoAlpha with the app name below it.
                ComposeCalls.call(Class.forName("androidx.compose.foundation.ImageKt"), "Image", ComposeCalls.call(Class.forName("androidx.compose.ui.res.PainterResources_androidKt"), "painterResource", R.drawable.ic_launcher_full_intro,
                        composer, 0), null,
                        emptyModifier.size(140.dp).alpha((logoAlpha.value as Number).toFloat()), null, null, 0.0f, null, composer, 48, 120)
                val appName = ComposeCalls.call(Class.forName("androidx.compose.ui.res.StringResources_androidKt"), "stringResource", R.string.app_name, composer, 0) as String
                val titleStyle: TextStyleSpec = (composer.consume(LocalTypography) as TypographyScheme).headlineMedium
                TextComposables.text(appName,
                        emptyModifier.alpha((logoAlpha.value as Number).toFloat()).padding(16.dp), 0L, 0L, null, null, null, 0L, null,
                        TextAlignment(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65020)
                ComposeCalls.call(Class.forName("androidx.compose.foundation.layout.SpacerKt"), "Spacer",
                        emptyModifier.height(8.dp), composer, 6)
                val description1 = ComposeCalls.call(Class.forName("androidx.compose.ui.res.StringResources_androidKt"), "stringResource", R.string.intro_slide_desc_1, composer, 0) as String
                // Each description line gets a remembered reader around its own animated State,
                // rebuilt when that State compares changed.
                composer.startReplaceGroup(1748996220)
                val firstChanged = composer.changed(logoAlpha)
                var firstReader = composer.rememberedValue()
                if (firstChanged || firstReader === empty) {
                    firstReader = AnimatedValueReader(logoAlpha, 0)
                    composer.updateRememberedValue(firstReader)
                }
                val firstAlpha = firstReader as Lambda0
                composer.endReplaceGroup()
                introText(description1, firstAlpha, composer, 0)
                val description2 = ComposeCalls.call(Class.forName("androidx.compose.ui.res.StringResources_androidKt"), "stringResource", R.string.intro_slide_desc_2, composer, 0) as String
                composer.startReplaceGroup(1748999644)
                val secondChanged = composer.changed(secondAlpha)
                var secondReader = composer.rememberedValue()
                if (secondChanged || secondReader === empty) {
                    secondReader = AnimatedValueReader(secondAlpha, 1)
                    composer.updateRememberedValue(secondReader)
                }
                val secondAlphaReader = secondReader as Lambda0
                composer.endReplaceGroup()
                introText(description2, secondAlphaReader, composer, 0)
                val description3 = ComposeCalls.call(Class.forName("androidx.compose.ui.res.StringResources_androidKt"), "stringResource", R.string.intro_slide_desc_3, composer, 0) as String
                composer.startReplaceGroup(1749003068)
                val thirdChanged = composer.changed(thirdAlpha)
                var thirdReader = composer.rememberedValue()
                if (thirdChanged || thirdReader === empty) {
                    thirdReader = AnimatedValueReader(thirdAlpha, 2)
                    composer.updateRememberedValue(thirdReader)
                }
                val thirdAlphaReader = thirdReader as Lambda0
                composer.endReplaceGroup()
                introText(description3, thirdAlphaReader, composer, 0)
                composer.endNode()
                composer.endNode()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(SlotFunction(onAnimationFinished, changed, 0) as (Composer, Int) -> Unit)
            }
        }

        // Offers the element without waiting. If trySend fails, for example on a full buffer, the
        // element is sent again inside runBlocking, which blocks the calling thread until
        // BlockingSendBlock returns. The result is discarded in both branches, so the caller
        // learns nothing about delivery.
        @JvmStatic
        fun sendValue(channel: SendChannel<Any?>, element: Any?) {
            val sendResult = channel.trySend(element).holder
            if (sendResult !is ChannelFailed) {
                val unit = sendResult as Unit
            } else {
                val sendBlock = BlockingSendBlock(channel, element, null)
                val holder = (runBlocking(EmptyContext.INSTANCE,
                        sendBlock) as ChannelResult<*>).holder
            }
        }

        // Keeps one wrapper per holder. The stored wrapper is reused while it wraps this exact
        // SQLiteDatabase; when the holder is empty or wraps another database, a new wrapper is
        // created and stored back.
        @JvmStatic
        fun getDatabaseCache(refHolder: DatabaseRefHolder, sqLiteDatabase: SQLiteDatabase): DatabaseWrapper {
            var cache: DatabaseWrapper? = refHolder.db
            if (cache == null || !cache.isDelegate(sqLiteDatabase)) {
                cache = DatabaseWrapper(sqLiteDatabase)
                refHolder.db = cache
            }
            return cache
        }

        // Two-level cache of FrameInterpolator values: first the caller's current one, then the
        // single global FrameInterpolator.instance. An entry matches when the direction and font
        // resolver are the same objects, the style is equal and the density value is equal.
        // Otherwise a new entry is built from the style with defaults resolved for the direction
        // and a fresh Density, and it replaces the global instance.
        @JvmStatic
        fun resolveTextLayoutCache(current: FrameInterpolator?, direction: LayoutDirection, style: TextStyle,
                density: Density, fontResolver: FontFamily.Resolver): FrameInterpolator {
            if (current != null && direction === current.timeSource
                    && style == current.timeline
                    && density.density == current.animator.density
                    && fontResolver === current.listener) {
                return current
            }
            val last = FrameInterpolator.instance
            if (last != null && direction === last.timeSource
                    && style == last.timeline
                    && density.density == last.animator.density
                    && fontResolver === last.listener) {
                return last
            }
            val resolvedStyle = resolveDefaults(style, direction)
            val densityValue = density.density
            val fontScale = density.fontScale
            val densityValues = Density(densityValue, fontScale)
            val created = FrameInterpolator(direction, resolvedStyle, densityValues, fontResolver)
            FrameInterpolator.instance = created
            return created
        }

        // Composes Material3's AlertDialogImpl after resolving default arguments. Bits of defaults
        // mark omitted parameters: 4 the modifier, 8 the dismiss button, 0x10 the icon, 0x20 the
        // title and 0x2000 the properties. An omitted modifier becomes Modifier, omitted slots
        // become null and omitted properties become DialogOptions(). The restart lambda stores the
        // resolved values together with the original flags.
        @JvmStatic
        fun alertDialog(onDismissRequest: Function0<Any?>, confirmButton: Function2<Any?, Any?, Any?>, modifier: UiModifier?,
                dismissButton: Function2<Any?, Any?, Any?>?, icon: Function2<Any?, Any?, Any?>?, title: Function2<Any?, Any?, Any?>?, text: Function2<Any?, Any?, Any?>?, shape: ShapeRef?,
                containerColor: Long, iconColor: Long, titleColor: Long, textColor: Long, tonalElevation: Float,
                properties: DialogOptions?, composer: UiComposer, changed: Int, changed1: Int, defaults: Int) {
            var containerColorValue = containerColor
            var iconColorValue = iconColor
            var titleColorValue = titleColor
            var textColorValue = textColor
            var elevationValue = tonalElevation
            composer.startRestartGroup(-2081346864)
            // onDismissRequest and confirmButton are compared by instance; a result of 4 in a slot
            // means changed and 2 means unchanged.
            var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(onDismissRequest)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(confirmButton)) 32 else 16)
            }
            // An omitted parameter's slot is filled with both of its low bits (0x180 for the
            // modifier), which the skip test accepts as unchanged without any comparison.
            val modifierDefault = 4 and defaults
            if (modifierDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
            }
            val dismissDefault = defaults and 8
            var dismiss = dismissButton
            if (dismissDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(dismissButton)) 2048 else 1024)
            }
            val iconDefault = defaults and 0x10
            var iconSlot = icon
            if (iconDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInstance(icon)) 16384 else 8192)
            }
            val titleDefault = 0x20 and defaults
            if (titleDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composer.changedInstance(title)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.changedInstance(text)) 1048576 else 524288)
            }
            // The shape, container color and icon color slots are marked unchanged without being
            // compared, and so are the title color, text color and elevation in the second flag
            // word.
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or 0x400000
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or 0x2000000
            }
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or 0x10000000
            }
            var dirty1 = if ((changed1 and 6) == 0) 2 or changed1 else changed1
            if ((changed1 and 0x30) == 0) {
                dirty1 = dirty1 or 0x10
            }
            var dirty2 = dirty1 or 0x180
            val propertiesDefault = 0x2000 and defaults
            if (propertiesDefault != 0) {
                dirty2 = dirty1 or 0xd80
            } else if ((changed1 and 0xc00) == 0) {
                dirty2 = dirty2 or (if (composer.changed(properties)) 2048 else 1024)
            }
            val resolvedModifier: UiModifier?
            val resolvedTitle: Function2<Any?, Any?, Any?>?
            val resolvedProperties: DialogOptions?
            val resolvedShape: ShapeRef?
            if ((dirty and 0x12492493) == 306783378 && (dirty2 and 0x493) == 1170 && composer.skipping) {
                composer.skipToGroupEnd()
                resolvedModifier = modifier
                resolvedTitle = title
                resolvedProperties = properties
                resolvedShape = shape
            } else {
                composer.startDefaults()
                val dirtyOut: Int
                val dirty2Out: Int
                // A forced restart with valid defaults keeps the values resolved on the earlier
                // pass, which the restart lambda passes back in.
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                    dirtyOut = dirty and 0x803fffff.toInt()
                    dirty2Out = dirty2 and 0x7e.inv()
                    resolvedModifier = modifier
                    resolvedTitle = title
                    resolvedShape = shape
                    resolvedProperties = properties
                } else {
                    // In this branch the shape, the four colors and the elevation come from
                    // AlertDialogDefaults whatever the caller passed. The masks clear their flag
                    // bits: 0x803fffff drops the shape, container color and icon color slots, and
                    // ~0x7e drops the title and text color slots.
                    resolvedModifier = if (modifierDefault != 0) Modifier else modifier
                    var titleValue: Function2<Any?, Any?, Any?>? = null
                    if (dismissDefault != 0) {
                        dismiss = null
                    }
                    if (iconDefault != 0) {
                        iconSlot = null
                    }
                    if (titleDefault == 0) {
                        titleValue = title
                    }
                    resolvedTitle = titleValue
                    val defaultElevation = AlertDialogDefaults.TonalElevation.value
                    resolvedShape = ComposeCalls.callOn(AlertDialogDefaults, "getShape", composer, 6) as ShapeRef
                    containerColorValue = ComposeCalls.callOn(AlertDialogDefaults, "getContainerColor", composer, 6) as Long
                    iconColorValue = ComposeCalls.callOn(AlertDialogDefaults, "getIconContentColor",
                            composer, 6) as Long
                    dirtyOut = dirty and 0x803fffff.toInt()
                    titleColorValue = ComposeCalls.callOn(AlertDialogDefaults, "getTitleContentColor",
                            composer, 6) as Long
                    textColorValue = ComposeCalls.callOn(AlertDialogDefaults, "getTextContentColor",
                            composer, 6) as Long
                    dirty2Out = dirty2 and 0x7e.inv()
                    elevationValue = AlertDialogDefaults.TonalElevation.value
                    // Omitted properties fall back to DialogOptions().
                    resolvedProperties = if (propertiesDefault != 0) DialogOptions() else properties
                }
                composer.endDefaults()
                // The first flag word is masked with 0x7ffffffe so the forced-restart bit does not
                // reach AlertDialogImpl.
                ComposeCalls.call(Class.forName("androidx.compose.material3.AlertDialogKt"), "AlertDialogImpl-wrnwzgE",onDismissRequest, confirmButton, resolvedModifier, dismiss, iconSlot, resolvedTitle, text,
                        resolvedShape, containerColorValue, iconColorValue, titleColorValue, textColorValue, elevationValue,
                        resolvedProperties, composer, dirtyOut and 0x7ffffffe, dirty2Out and 0x1ffe)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(AlertDialogRestart(onDismissRequest, confirmButton, resolvedModifier, dismiss, iconSlot,
                        resolvedTitle, text, resolvedShape, containerColorValue, iconColorValue, titleColorValue, textColorValue,
                        elevationValue, resolvedProperties, changed, changed1, defaults))
            }
        }

        // Tints the button's icon from the list. A stateful list is resolved once against the
        // layout's drawable state followed by the button's and applied as one fixed color, while a
        // stateless or null list is set directly. The drawable is wrapped and mutated so the tint
        // stays off other users of the same drawable state. A non-null mode sets the tint mode,
        // and the image is replaced only when the result is a different object.
        @JvmStatic
        fun applyEndIconTint(layout: TextInputLayout, button: CheckableImageButton, list: ColorStateList?, mode: PorterDuff.Mode?) {
            val drawable = button.getDrawable()
            val clipState: Drawable? = if (drawable != null) {
                val drawable2 = DrawableCompat.wrap(drawable).mutate()
                if (list != null && list.isStateful()) {
                    val drawableState = layout.drawableState
                    val drawableState2 = button.drawableState
                    val length = drawableState.size
                    // A layout state of two entries and a button state of one give a three-entry
                    // array with the layout's entries first.
                    val stateSet = Arrays.copyOf(drawableState, drawableState.size + drawableState2.size)
                    System.arraycopy(drawableState2, 0, stateSet, length, drawableState2.size)
                    drawable2.setTintList(ColorStateList.valueOf(list.getColorForState(stateSet, list.getDefaultColor())))
                } else {
                    drawable2.setTintList(list)
                }
                if (mode != null) {
                    drawable2.setTintMode(mode)
                }
                drawable2
            } else {
                null
            }
            if (button.getDrawable() != clipState) {
                button.setImageDrawable(clipState)
            }
        }

        // Resolves a stateful tint against the current state the same way applyEndIconTint does.
        // It does nothing when the button has no drawable or the list is null or stateless, and it
        // leaves the tint mode alone.
        @JvmStatic
        fun applyIconTintFromState(layout: TextInputLayout, button: CheckableImageButton, list: ColorStateList?) {
            val drawable = button.getDrawable()
            if (button.getDrawable() != null && list != null && list.isStateful()) {
                val drawableState = layout.drawableState
                val drawableState2 = button.drawableState
                val length = drawableState.size
                val stateSet = Arrays.copyOf(drawableState, drawableState.size + drawableState2.size)
                System.arraycopy(drawableState2, 0, stateSet, length, drawableState2.size)
                val colorForState = list.getColorForState(stateSet, list.getDefaultColor())
                val mutatedDrawable = DrawableCompat.wrap(drawable).mutate()
                mutatedDrawable.setTintList(ColorStateList.valueOf(colorForState))
                button.setImageDrawable(mutatedDrawable)
            }
        }
    }
}

/** Restarts PackageObserverRegistry.alertDialog with the arguments it resolved and the changed flags of the call it closes. */
class AlertDialogRestart(
    private val onDismissRequest: Function0<Any?>,
    private val confirmButton: Function2<Any?, Any?, Any?>,
    private val modifier: Modifier?,
    private val dismissButton: Function2<Any?, Any?, Any?>?,
    private val icon: Function2<Any?, Any?, Any?>?,
    private val title: Function2<Any?, Any?, Any?>?,
    private val text: Function2<Any?, Any?, Any?>?,
    private val shape: Shape?,
    private val containerColor: Long,
    private val iconColor: Long,
    private val titleColor: Long,
    private val textColor: Long,
    private val tonalElevation: Float,
    private val properties: DialogProperties?,
    private val changed: Int,
    private val changed1: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * Or-ing 1 into changed sets the forced-restart bit, so alertDialog keeps the stored values
     * unless defaults are invalid; the incoming force argument is ignored.
     */
    override fun invoke(composer: Composer, force: Int) {
        PackageObserverRegistry.alertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape,
            containerColor, iconColor, titleColor, textColor, tonalElevation, properties, composer,
            updateChangedFlags(changed or 1), updateChangedFlags(changed1), defaults)
    }
}

/** Restarts PackageObserverRegistry.searchResults with the arguments it resolved and the changed flags of the call it closes. */
class SearchResultsRestart(
    private val searchKey: String,
    private val modifier: Modifier,
    private val listState: LazyListState,
    private val contentPadding: PaddingValues,
    private val onItemClick: Function1<Any?, Any?>,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * Sets the same forced-restart bit as AlertDialogRestart; the stored list state and padding go
     * back into the uiState and listState parameters.
     */
    override fun invoke(composer: Composer, force: Int) {
        PackageObserverRegistry.searchResults(searchKey, modifier, listState, contentPadding, onItemClick, composer,
            updateChangedFlags(changed or 1))
    }
}

/**
 * Kind 11 of the saver lambdas: the save half of Compose's mutableStateSaver around [saver] (the search field's
 * TextFieldValue.Saver): a MutableState is saved as a state holding what [saver] saves of its value, same policy.
 */
class SaveLambda(private val kind: Int, private val saver: Saver<*, *>) : Function2<Any?, Any?, Any?> {
    /**
     * The scope is the SaverScope that the saveable machinery passes to save. The state must be a
     * SnapshotMutableState, as mutableStateOf returns, or the cast fails.
     */
    override fun invoke(scope: Any?, state: Any?): Any? {
        val snapshotState = state as SnapshotMutableState<Any?>
        val inner = saver as Saver<Any?, Any>
        return mutableStateOf(with(inner) { (scope as SaverScope).save(snapshotState.value) },
            snapshotState.policy as SnapshotMutationPolicy<Any?>)
    }
}

/** Kind 4 of the restore lambdas: the restore half of mutableStateSaver: a state of the restored value, same policy. */
class SaverRestoreLambda(private val kind: Int, private val saver: Saver<*, *>) : Function1<Any?, Any?> {
    /**
     * A saved state holding null restores to a state holding null without calling the inner saver.
     */
    override fun invoke(saved: Any?): Any? {
        val snapshotState = saved as SnapshotMutableState<Any?>
        val inner = saver as Saver<Any?, Any>
        val value = snapshotState.value
        return mutableStateOf(if (value != null) inner.restore(value) else null, snapshotState.policy as SnapshotMutationPolicy<Any?>)
    }
}

/** Kind 14: the settings search field's first state, an empty TextFieldValue. */
class TextFieldStateFactory(private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = mutableStateOf(TextFieldState(), structuralEqualityPolicy())
}

/**
 * The settings search's results: with a query (more than one character), every page's matching rows, page by page, as
 * StringMatcher's mode 0 builds them for a page (its visible and enabled entries, groups flattened to their rows, kept
 * where the title matches the query at a word start, each mapped to its result). With none, no rows.
 */
class SearchResultsProducer(
    private val hasQuery: Boolean,
    private val entries: List<SettingsScreenData>,
    private val query: String,
    private val cache: SearchCache,
    completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    /**
     * Runs to completion without suspending and sets the produced state once. Rows keep page
     * order, then the order StringMatcher yields within a page. Without a query, an empty list
     * replaces any earlier results.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val results = ArrayList<Any?>()
        if (hasQuery) {
            val pageResults = StringMatcher(query, cache, 0)
            for (entry in entries) {
                (pageResults.invoke(entry) as Sequence<*>).toCollection(results)
            }
        }
        (scope as ProduceStateScope<Any?>).value = results
        return Unit
    }
}

/** Keyed on the results list's scrolling (INFERENCE from its inputs): a scroll takes the focus from the query field. */
class SearchFocusEffect(
    private val listState: LazyListState,
    private val focusManager: androidx.compose.ui.focus.FocusManager,
    completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    /**
     * The flag is read once when the effect starts, so focus is cleared only if scrolling is under
     * way at that moment; clearFocus(false) does not force focus away.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        if (listState.isScrollInProgress) {
            focusManager.clearFocus(false)
        }
        return Unit
    }
}

/** Started once (INFERENCE from its inputs): hides the keyboard whenever the settings route changes away from the search page. */
class NavKeyboardEffect(
    private val navController: ContextCaptureKey,
    private val keyboard: KeyboardController?,
    completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    /**
     * snapshotFlow emits the current route first, which equals first and is ignored, and then each
     * later distinct route. collect runs until the effect's coroutine is cancelled, and with a
     * null keyboard controller the hide does nothing.
     */
    private val watch: suspend () -> Unit = {
        val first = navController.getCurrentRoute()
        snapshotFlow { navController.getCurrentRoute() }.collect { route ->
            if (route != first) {
                keyboard?.hide()
            }
        }
    }

    /**
     * The suspend lambda is invoked directly as a function of its continuation, so it runs in the
     * launching coroutine and can return the suspension marker.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (watch as Function1<Continuation<Unit>, Any?>).invoke(continuation as Continuation<Unit>)
}

/** Kind 4: the search Scaffold's content: the results for the field's text inside the scaffold padding; a click opens the row's route. */
class SearchBodyContent(
    private val kind: Int,
    private val listState: LazyListState,
    private val navController: ContextCaptureKey,
    private val queryState: MutableState<*>,
    private val flag: Boolean,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * The scaffold padding is the only compared input: the content skips when its slot reads
     * unchanged and the composer is skipping. Reading queryState.value here ties recomposition to
     * edits in the search field.
     */
    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        val flags = changed as Int
        if ((flags and 0x13) == 0x12 && c.skipping) {
            c.skipToGroupEnd()
        } else {
            // The search key is the field's current text, and a NavigationHandler built around
            // navController handles clicks on results.
            PackageObserverRegistry.searchResults((queryState.value as TextFieldState).text, Modifier, listState,
                padding as PaddingValues, NavigationHandler(navController, 2) as Function1<Any?, Any?>, c, 0)
        }
        return Unit
    }
}

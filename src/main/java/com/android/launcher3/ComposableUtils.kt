/*
 * Shared helpers for the launcher's Compose UI, held as static members on the companion of an
 * abstract class. They cover precondition checks on arguments, nulls and threads; copying
 * collections into arrays; packing and unpacking two 32-bit values in one Long; drawing an
 * Outline; deleting a code-cache tree; delivering coroutine exceptions; a compiler-style
 * composable switch row; and the drawer-tabs settings screen. Several helpers call each other:
 * renderSwitch caches its trailing content through rememberCachedValue, and its restart lambda,
 * SwitchPreferenceRestart, calls renderSwitch again. checkCodeCacheDir depends on
 * deleteRecursively, and compareUnpacked reads its values through hasLowBits and highBitsToFloat.
 * Every Composer group a composable opens is closed before it returns, so the slot table stays
 * balanced.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "DEPRECATION_ERROR")

package com.android.launcher3

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.vector.ImageVector
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import androidx.compose.ui.platform.LocalContext
import androidx.compose.runtime.Composer
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.RoundRect as RoundedRectBounds
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Outline.Generic as GenericOutline
import androidx.compose.ui.graphics.Outline.Rectangle as RectangleOutline
import androidx.compose.ui.graphics.Outline.Rounded as RoundedOutline
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill as FillStyle
import androidx.compose.ui.node.LayoutNode as UiNode
import androidx.compose.ui.semantics.SemanticsConfiguration as PropertyConfig
import androidx.compose.ui.semantics.SemanticsPropertyKey as PropertyKey
import androidx.compose.ui.semantics.getOrNull as getSemanticsOrNull
import androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback as SharedStateContainer
import kotlin.NoWhenBranchMatchedException as UnmatchedBranchException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.sequences.Sequence as LazySequence
import kotlinx.coroutines.CompletedExceptionally
import androidx.compose.runtime.internal.ComposableLambdaImpl as CompositionKey
import kotlin.Function1
import kotlin.Function2
import kotlinx.coroutines.JobSupport as CoroutineScopeJob
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.unboxState
import android.view.ContextThemeWrapper
import androidx.compose.ui.text.font.AndroidFontLoader
import androidx.compose.ui.text.font.AndroidFontResolveInterceptor as FontWeightInterceptor
import androidx.compose.ui.text.font.FontFamilyResolverImpl as TextOverflow
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector as IconSource
import kotlinx.coroutines.internal.platformExceptionHandlers
import androidx.compose.ui.input.key.Key
import kotlinx.coroutines.internal.DiagnosticCoroutineContextException as CoroutineContextDiagnostic
import projekt.launcher.R
import com.android.launcher3.SwitchItem as SwitchPreferenceEntry
import com.android.launcher3.NavigationPreference as NavigationEntry
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.Serializable
import java.util.Arrays

/**
 * Subclasses must supply refreshState, notifyChanged and resolveValues, while shouldSkip (false)
 * and startGroup (a no-op) have defaults; all other behavior is static and needs no instance.
 */
abstract class ComposableUtils {

    open fun shouldSkip(): Boolean {
        return false
    }

    open fun startGroup() {}

    abstract fun refreshState()

    abstract fun notifyChanged()

    abstract fun resolveValues(value: String, items: List<*>): List<*>

    companion object {

        // One zero-length array that toObjectArray returns for every empty collection, so callers
        // may get the same instance back each time.
        @JvmField
        val EMPTY_OBJECT_ARRAY: Array<Any?> = arrayOfNulls(0)

        // A zero-length stack trace array, exposed as a field so Java callers can reuse one
        // instance.
        @JvmField
        val EMPTY_STACK_TRACE: Array<StackTraceElement> = arrayOf()

        // A fixed list of reserved event names. @JvmField exposes the array itself, so its
        // elements can be written by any caller that holds it.
        @JvmField
        val FIREBASE_RESERVED_EVENTS: Array<String> = arrayOf(
            "ad_activeview",
            "ad_click",
            "ad_exposure",
            "ad_query",
            "ad_reward",
            "adunit_exposure",
            "app_clear_data",
            "app_exception",
            "app_remove",
            "app_store_refund",
            "app_store_subscription_cancel",
            "app_store_subscription_convert",
            "app_store_subscription_renew",
            "app_upgrade",
            "app_update",
            "ga_campaign",
            "error",
            "first_open",
            "first_visit",
            "in_app_purchase",
            "notification_dismiss",
            "notification_foreground",
            "notification_open",
            "notification_receive",
            "os_update",
            "session_start",
            "session_start_with_rollout",
            "user_engagement",
            "ad_impression",
            "screen_view",
            "ga_extra_parameter",
            "app_background",
            "firebase_campaign"
        )

        // A one-element list whose only name also appears in FIREBASE_RESERVED_EVENTS.
        @JvmField
        val AD_IMPRESSION_EVENTS: Array<String> = arrayOf(
            "ad_impression"
        )

        // A fixed list of short reserved parameter names and prefixes, stored as a plain array in
        // the same way as the event lists.
        @JvmField
        val FIREBASE_RESERVED_PARAM_PREFIXES: Array<String> = arrayOf(
            "_aa",
            "_ac",
            "_xa",
            "_aq",
            "_ar",
            "_xu",
            "_cd",
            "_ae",
            "_ui",
            "app_store_refund",
            "app_store_subscription_cancel",
            "app_store_subscription_convert",
            "app_store_subscription_renew",
            "_ug",
            "_au",
            "_cmp",
            "_err",
            "_f",
            "_v",
            "_iap",
            "_nd",
            "_nf",
            "_no",
            "_nr",
            "_ou",
            "_s",
            "_ssr",
            "_e",
            "_ai",
            "_vs",
            "_ep",
            "_ab",
            "_cmp"
        )

        // A fixed list of commerce-related event names.
        @JvmField
        val ECOMMERCE_EVENTS: Array<String> = arrayOf(
            "purchase",
            "refund",
            "add_payment_info",
            "add_shipping_info",
            "add_to_cart",
            "add_to_wishlist",
            "begin_checkout",
            "remove_from_cart",
            "select_item",
            "select_promotion",
            "view_cart",
            "view_item",
            "view_item_list",
            "view_promotion",
            "ecommerce_purchase",
            "purchase_refund",
            "set_checkout_option",
            "checkout_progress",
            "select_content",
            "view_search_results"
        )

        // Fills the outline with one solid color at full alpha, using SrcOver and no color filter,
        // and picks the draw call from the outline's concrete type.
        @JvmStatic
        fun drawBoxValue(drawScope: DrawScope, outline: Outline, color: Long) {
            val fill = FillStyle
            // The Long carries the packed bits of a Compose Color; toULong keeps all 64 bits so
            // the color space and channels survive the conversion.
            val color = Color(color.toULong())
            when (outline) {
                is RectangleOutline -> {
                    val rect = outline.rect
                    val top = rect.top
                    drawScope.drawRect(
                        color,
                        Offset(rect.left, top),
                        Size(rect.width, rect.height),
                        1.0f,
                        fill,
                        null,
                        BlendMode.SrcOver
                    )
                }

                is RoundedOutline -> {
                    // A rounded outline may carry a prebuilt path, and drawing that path keeps
                    // corners whose radii differ.
                    val path = outline.roundRectPath
                    if (path != null) {
                        drawScope.drawPath(
                            path,
                            color,
                            1.0f,
                            fill,
                            null,
                            BlendMode.SrcOver
                        )
                    } else {
                        // Without a path, the bottom-left corner's x radius is used for all four
                        // corners on both axes, so this branch only reproduces outlines whose
                        // corners are uniform.
                        val roundRect = outline.roundRect
                        val circleRadius = roundRect.bottomLeftCornerRadius.x
                        val top = roundRect.top
                        drawScope.drawRoundRect(
                            color,
                            Offset(roundRect.left, top),
                            Size(roundRect.width, roundRect.height),
                            CornerRadius(
                                circleRadius,
                                circleRadius
                            ),
                            fill,
                            1.0f,
                            null,
                            BlendMode.SrcOver
                        )
                    }
                }

                is GenericOutline -> {
                    drawScope.drawPath(
                        outline.path,
                        color,
                        1.0f,
                        fill,
                        null,
                        BlendMode.SrcOver
                    )
                }

                else -> throw UnmatchedBranchException()
            }
        }

        // Copies the collection into array when it fits, and otherwise into a new array of the
        // same component type. If the collection reports more elements than it yields, the result
        // is trimmed; if it yields more, the result grows. Example: with 3 elements and an array
        // of length 5, slots 0 to 2 are filled, slot 3 is set to null and the same array is
        // returned.
        @JvmStatic
        fun collectionToArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
            val size = collection.size
            // For an empty collection, the caller's array comes back with slot 0 nulled, which
            // lets a reader find where the contents end.
            if (size == 0) {
                if (array.isNotEmpty()) {
                    array[0] = null
                }
                return array
            }
            val iterator = collection.iterator()
            // size can be non-zero while the iterator is already exhausted (for example, under
            // concurrent change), so the empty case is checked a second time.
            if (!iterator.hasNext()) {
                if (array.isNotEmpty()) {
                    array[0] = null
                }
                return array
            }
            var result: Array<Any?> = if (size <= array.size) {
                array
            } else {
                // A reflective instance is created so the result keeps the runtime component type
                // of the array the caller passed.
                java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
            }
            var index = 0
            while (true) {
                val next = index + 1
                result[index] = iterator.next()
                // The result is full. More elements mean the array grows; otherwise it is returned
                // at exactly its current length.
                if (next >= result.size) {
                    if (!iterator.hasNext()) {
                        return result
                    }
                    // Grow by roughly half, capped just below the maximum array size
                    var newSize = next * 3 + 1 ushr 1
                    // newSize is (next*3+1) ushr 1, so next 10 gives 15. A result that is not
                    // larger than next means the arithmetic wrapped, so the size is set near
                    // Int.MAX_VALUE instead.
                    if (newSize <= next) {
                        newSize = 2147483645
                        if (next >= 2147483645) {
                            throw OutOfMemoryError()
                        }
                    }
                    result = Arrays.copyOf(result, newSize)
                } else if (!iterator.hasNext()) {
                    // A caller array that still has room gets one null after the last element and
                    // is returned itself, not copied.
                    if (result === array) {
                        array[next] = null
                        return array
                    }
                    // A grown or freshly created array is trimmed to the count actually read.
                    return Arrays.copyOf(result, next)
                }
                index = next
            }
        }

        // The returned sequence reads lines lazily from the reader, may be iterated only once, and
        // leaves closing the reader to the caller.
        @JvmStatic
        fun readerToFlow(bufferedReader: BufferedReader): LazySequence<String> {
            return bufferedReader.lineSequence()
        }

        // Example: length 10, flags 8 and padding 4 give 9 - 4 = 5. Padding 10 against a remaining
        // length of 9 throws IOException.
        @JvmStatic
        @Throws(IOException::class)
        fun unpaddedLength(length: Int, flags: Int, padding: Int): Int {
            var remainingLength = length
            // When bit 0x8 of flags is set, one is taken from length before the padding is
            // checked.
            if (flags and 8 != 0) {
                remainingLength--
            }
            if (padding > remainingLength) {
                throw IOException("PROTOCOL_ERROR padding $padding > remaining length $remainingLength")
            }
            return remainingLength - padding
        }

        // Throws on the main thread. A thread without a Looper has myLooper() null and passes.
        @JvmStatic
        fun checkNotMainThread(errorMessage: String?) {
            if (Looper.getMainLooper() == Looper.myLooper()) {
                throw IllegalStateException(errorMessage)
            }
        }

        // Empties the code-cache directory for the running API level and reports the outcome to
        // the callback, with 14 after a full deletion and 15 otherwise.
        @JvmStatic
        fun checkCodeCacheDir(androidContext: Context, sharedStateContainer: SharedStateContainer) {
            val androidBuildVERSIONSDK_INT = Build.VERSION.SDK_INT
            // On API 24 and above the directory comes from the device-protected storage context,
            // on API 23 from the plain context's codeCacheDir, and below that cacheDir is used.
            val codeCacheDir = if (androidBuildVERSIONSDK_INT >= 24) {
                androidContext.createDeviceProtectedStorageContext().codeCacheDir
            } else {
                if (androidBuildVERSIONSDK_INT >= 23) {
                    androidContext.codeCacheDir
                } else {
                    androidContext.cacheDir
                }
            }
            // deleteRecursively returns false only when a directory in the tree cannot be listed.
            if (deleteRecursively(codeCacheDir)) {
                sharedStateContainer.onResultReceived(14, null)
            } else {
                sharedStateContainer.onResultReceived(15, null)
            }
        }

        // Runs every platform exception handler, then always sends the original exception to the
        // current thread's uncaught-exception handler.
        @JvmStatic
        fun handleCoroutineException(context: CoroutineContext, exception: Throwable) {
            for (handler in platformExceptionHandlers) {
                try {
                    handler.handleException(context, exception)
                } catch (throwable: Throwable) {
                    // A handler that rethrows the same exception sends it on unchanged. Any other
                    // failure is wrapped, with the original added as suppressed, so neither
                    // throwable is lost; the loop then goes on to the next handler.
                    val handleThrowable = if (exception === throwable) {
                        exception
                    } else {
                        RuntimeException(
                            "Exception while trying to handle coroutine exception",
                            throwable
                        ).also { it.addSuppressed(exception) }
                    }
                    val currentThread = Thread.currentThread()
                    currentThread.uncaughtExceptionHandler.uncaughtException(currentThread, handleThrowable)
                }
            }
            // The coroutine context is attached as a suppressed diagnostic. A failure while adding
            // it is ignored so the exception is still delivered below.
            try {
                exception.addSuppressed(
                    
                    CoroutineContextDiagnostic(context)
                )
            } catch (throwable: Throwable) {
            }
            // Thread.getUncaughtExceptionHandler falls back to the thread's group when no handler
            // is set, so this call always has a target.
            val currentThread = Thread.currentThread()
            currentThread.uncaughtExceptionHandler.uncaughtException(currentThread, exception)
        }

        // Builds a TextOverflow from an Android font loader and an interceptor that receives the
        // system font-weight adjustment.
        @JvmStatic
        fun createTextOverflow(context: Context): TextOverflow {
            val fontLoader = AndroidFontLoader(context)
            context.applicationContext
            // fontWeightAdjustment exists on Configuration only from API 31; earlier versions use
            // 0.
            val weightAdjustment = if (Build.VERSION.SDK_INT >= 31) {
                context.resources.configuration.fontWeightAdjustment
            } else 0
            val interceptor = FontWeightInterceptor(weightAdjustment)
            return TextOverflow(fontLoader, interceptor)
        }

        /** Deletes the contents of a directory tree; the directories themselves are kept. */
        @JvmStatic
        fun deleteRecursively(file: File): Boolean {
            // Recurses through directories, keeping the directories themselves per the doc above.
            // Every child is visited even after a failure, because success is evaluated after the
            // recursive call.
            if (file.isDirectory) {
                // listFiles returns null on an I/O error or a missing directory, and this
                // directory then counts as failed.
                val files = file.listFiles() ?: return false
                var success = true
                for (child in files) {
                    success = deleteRecursively(child) && success
                }
                return success
            }
            // The result of delete() is not examined, so a plain file always reports true.
            file.delete()
            return true
        }

        // min is tested first, so when min > max every value below min returns min. Example:
        // clampInt(5, 0, 3) returns 3 and clampInt(-1, 0, 3) returns 0.
        @JvmStatic
        fun clampInt(value: Int, min: Int, max: Int): Int {
            if (value < min) {
                return min
            }
            return if (value > max) max else value
        }

        // The message comes first and the condition second, the reverse of many check helpers.
        @JvmStatic
        fun checkArgumentWithMessage(message: String?, condition: Boolean) {
            if (!condition) {
                throw IllegalArgumentException(message)
            }
        }

        // Throws only when the current thread has a Looper and that thread is named
        // GoogleApiHandler; threads without a Looper always pass.
        @JvmStatic
        fun checkNotGoogleApiThread() {
            val androidOsLooper = Looper.myLooper()
            if (androidOsLooper != null) {
                val threadName = androidOsLooper.thread.name
                if (threadName == "GoogleApiHandler" || (threadName != null && threadName == "GoogleApiHandler")) {
                    throw IllegalStateException("Must not be called on GoogleApiHandler thread.")
                }
            }
        }

        // Truncates toward zero, then flips the sign: 2.7 gives -2 and -2.7 gives 2.
        @JvmStatic
        fun negateTruncated(value: Float): Int {
            return (if (value >= 0.0f) Math.floor(value.toDouble()) else Math.ceil(value.toDouble())).toInt() * -1
        }

        // True when any of the low 32 bits of value is set.
        @JvmStatic
        fun hasLowBits(value: Long): Boolean {
            return (value and 0xFFFFFFFFL).toInt() != 0
        }

        // Wraps the Android key code in a Compose Key and returns that Key's Long code.
        @JvmStatic
        fun keyEventToKey(event: KeyEvent): Long {
            return Key(event.keyCode).keyCode
        }

        // Throws NullPointerException with the given message when reference is null.
        @JvmStatic
        fun checkNotNullMessage(reference: Any?, errorMessage: String?) {
            if (reference == null) {
                throw NullPointerException(errorMessage)
            }
        }

        // Keeps one CompositionKey per call site. The first composition stores it with tracked set
        // to true; later compositions only swap in the new block. Returned as its public interface
        // (the class is internal to Compose: a Kotlin local of its type compiles to an error type).
        @JvmStatic
        fun rememberCachedValue(key: Int, block: Any, composer: Composer): androidx.compose.runtime.internal.ComposableLambda {
            // The slot read here belongs to the caller's current group position, so each distinct
            // call site gets its own cached instance.
            var cachedValue = composer.rememberedValue()
            if (cachedValue === Composer.Empty) {
                cachedValue = CompositionKey(
                    key,
                    true,
                    block
                )
                composer.updateRememberedValue(cachedValue)
            }
            // The cast is unchecked, so a slot at this position holding a value of another type
            // throws ClassCastException.
            val compositionKey = cachedValue as CompositionKey
            compositionKey.update(block)
            return compositionKey
        }

        /** Mixes the two low 16-bit halves of [value] into a new packed value. */
        @JvmStatic
        fun mixHash(value: Long): Long {
            // Only bits 0 to 31 of value are read. Each intermediate is cut back to a Short, so
            // sums and rotations wrap within 16 bits.
            val low = (value and 0xFFFFL).toInt().toShort()
            val high = ((value ushr 16) and 0xFFFFL).toInt().toShort()
            val sum = (low + high).toShort()
            val xor = (high.toInt() xor low.toInt()).toShort()
            val first = ((xor.toInt() ushr 22) or (xor.toInt() shl 10)).toShort().toLong()
            val second = ((((sum.toInt() ushr 23) or (sum.toInt() shl 9)).toShort() + low).toShort().toLong()) shl 16
            val rotatedLow = ((low.toInt() shl 13) or (low.toInt() ushr 19)).toShort()
            val third = ((rotatedLow.toInt() xor xor.toInt()).toShort().toInt() xor (xor.toInt() shl 5)).toShort().toLong()
            return ((first or second) shl 16) or third
        }

        // True only for a node inside a lookahead scope whose parent is missing or outside
        // lookahead, or whose layout delegate is marked as detached from the parent's lookahead
        // pass.
        @JvmStatic
        fun isDetachable(node: UiNode): Boolean {
            if (node.lookaheadRoot != null) {
                val parent = node.parent
                if (parent?.lookaheadRoot == null || node.layoutDelegate.detachedFromParentLookaheadPass) {
                    return true
                }
            }
            return false
        }

        // Compiler-style composable. Each parameter owns a 3-bit field of changed starting at bit
        // 1 (title 0x6, summary 0x30, icon 0x180, checked 0xc00, onCheckedChanged 0x6000), the
        // layout shiftLeftMod computes. In each field, 4 means changed and 2 means unchanged.
        @JvmStatic
        fun renderSwitch(
            title: String,
            summary: String?,
            icon: IconSource?,
            checked: Boolean,
            onCheckedChanged: Function1<Any?, Any?>,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-1378892456)
            // When the caller leaves a field at zero (unknown), the composer is asked about that
            // parameter and the answer is recorded as 4 or 2.
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changed(title)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (composer.changed(summary)) 32 else 16
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or if (composer.changed(icon)) 256 else 128
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or if (composer.changed(checked)) 2048 else 1024
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or if (composer.changedInstance(onCheckedChanged)) 16384 else 8192
            }
            // 0x2493 selects bit 0 plus the lower bit of each field, and 9362 is
            // 2|16|128|1024|8192, meaning all five are unchanged. The body is skipped only then,
            // with bit 0 clear and the composer skipping; a set bit 0 makes the test fail.
            if ((dirty and 0x2493) == 9362 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val locked = composer.consume(CompositionLocals.LocalIsLocked) as Boolean
                composer.startReplaceGroup(976388956)
                // The dialog flag is remembered across recompositions and starts as false.
                var stateSlot = composer.rememberedValue()
                val empty = Composer.Empty
                if (stateSlot === empty) {
                    stateSlot = mutableStateOf(false, structuralEqualityPolicy())
                    composer.updateRememberedValue(stateSlot)
                }
                val dialogState = stateSlot as MutableState<*>
                composer.endReplaceGroup()
                composer.startReplaceGroup(976390272)
                val showDialog = dialogState.value as Boolean
                // The dismiss lambda is created once and remembered, so dismissing reuses one
                // instance tied to dialogState.
                if (showDialog) {
                    composer.startReplaceGroup(976391723)
                    var dismissSlot = composer.rememberedValue()
                    if (dismissSlot === empty) {
                        dismissSlot = StateLambda(dialogState, 23)
                        composer.updateRememberedValue(dismissSlot)
                    }
                    val onDismiss = dismissSlot as Function0<Any?>
                    composer.endReplaceGroup()
                    PreferenceDialogs.showDialog(false, onDismiss, composer, 48, 1)
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(976397374)
                // The click handler is rebuilt when locked changes, when onCheckedChanged's field
                // reads 4 (0xe000 mask, value 16384) or when checked's field reads 4 (0x1c00 mask,
                // value 2048); otherwise the remembered one is reused.
                val invalid = composer.changed(locked) or ((0xe000 and dirty) == 16384) or
                        ((dirty and 0x1c00) == 2048)
                var clickSlot = composer.rememberedValue()
                if (invalid || clickSlot === empty) {
                    clickSlot = ToggleClickHandler(locked, onCheckedChanged, checked, dialogState)
                    composer.updateRememberedValue(clickSlot)
                }
                val onClick = clickSlot as Function0<Any?>
                composer.endReplaceGroup()
                // A new trailing block is built on each pass, and rememberCachedValue swaps it
                // into the same cached lambda, so the row receives a stable instance.
                val trailing = rememberCachedValue(1605644748, SwitchTrailingContent(checked), composer)
                // Shifting by 3 moves title, summary and icon one field up, because
                // preferenceRow's first parameter is the null passed before title. The checked and
                // onCheckedChanged fields are not passed on, since the row gets onClick and
                // trailing instead.
                val shifted = dirty shl 3
                PreferenceRows.preferenceRow(
                    null, title, summary, icon, onClick, trailing, composer,
                    (shifted and 0x70) or 0x30000 or (shifted and 0x380) or (shifted and 0x1c00), 1
                )
            }
            // A scope is returned only when this group can recompose on its own, and it is then
            // given a lambda that calls renderSwitch again with the same arguments.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(SwitchPreferenceRestart(title, summary, icon, checked, onCheckedChanged, changed))
            }
        }

        // An IntArray is widened element by element into a new LongArray, and a LongArray is
        // returned as the same instance. Any other value, including null, gives null.
        @JvmStatic
        fun asLongArray(serializable: Serializable?): LongArray? {
            if (serializable is IntArray) {
                val result = LongArray(serializable.size)
                for (index in serializable.indices) {
                    result[index] = serializable[index].toLong()
                }
                return result
            }
            if (serializable is LongArray) {
                return serializable
            }
            return null
        }

        // The error message names both the handler's thread and the current one, or says "null
        // current looper" when the caller has no Looper.
        @JvmStatic
        fun checkHandlerThread(handler: Handler) {
            val currentLooper = Looper.myLooper()
            if (currentLooper != handler.looper) {
                val currentName = if (currentLooper != null) currentLooper.thread.name else "null current looper"
                throw IllegalStateException(
                    "Must be called on " + handler.looper.thread.name + " thread, but got " + currentName + "."
                )
            }
        }

        // Runs block directly on the calling thread and turns its outcome into the job's
        // completion state.
        @JvmStatic
        fun startUndispatched(
            scope: CoroutineScopeJob,
            receiver: CoroutineScopeJob,
            block: Function2<Any?, Any?, Any?>
        ): Any? {
            // A throw from block is captured as CompletedExceptionally, so it passes through
            // makeCompletingOnce like a normal result.
            val result: Any? = try {
                block.invoke(receiver, scope)
            } catch (e: Throwable) {
                CompletedExceptionally(e, false)
            }
            var outcome: Any? = COROUTINE_SUSPENDED
            // A block that suspended leaves COROUTINE_SUSPENDED as the return value, and the job
            // is not completed here.
            if (result !== outcome) {
                val state = scope.makeCompletingOnce(result)
                // While children are still running the result stays COROUTINE_SUSPENDED. Otherwise
                // an exceptional final state rethrows its cause and a normal one is unboxed and
                // returned.
                if (state !== COMPLETING_WAITING_CHILDREN) {
                    if (state is CompletedExceptionally) {
                        throw state.cause
                    }
                    outcome = state.unboxState()
                }
            }
            return outcome
        }

        // The key is cast to PropertyKey<Any?> so the generic extension can be called with a key
        // of unknown value type; a missing key gives null.
        @JvmStatic
        fun getOrNull(config: PropertyConfig, key: PropertyKey<*>): Any? {
            @Suppress("UNCHECKED_CAST")
            return config.getSemanticsOrNull(key as PropertyKey<Any?>)
        }

        // Reads the high 32 bits as width and the low 32 bits as height, both signed Ints, and
        // repacks them as a float Size. Example: (3L shl 32) or 4L gives Size(3f, 4f).
        @JvmStatic
        fun intSizeToSize(value: Long): Long {
            return Size((value shr 32).toInt().toFloat(), (value and 0xFFFFFFFFL).toInt().toFloat()).packedValue
        }

        // Throws off the main thread, which includes any thread without a Looper, since myLooper()
        // is then null.
        @JvmStatic
        fun checkOnMainThread(errorMessage: String?) {
            if (Looper.getMainLooper() != Looper.myLooper()) {
                throw IllegalStateException(errorMessage)
            }
        }

        // Compares exact runtime classes, so an instance of a subclass never matches its parent
        // class.
        @JvmStatic
        fun isSameClass(obj1: Any, obj2: Any): Boolean {
            return obj1.javaClass == obj2.javaClass
        }

        // message.toString() turns a null message into the text "null".
        @JvmStatic
        fun checkStateWithMessage(message: String?, expression: Boolean) {
            if (!expression) {
                throw IllegalStateException(message.toString())
            }
        }

        /** Values with non-zero low bits sort first; otherwise compares the floats in the high bits. */
        @JvmStatic
        fun compareUnpacked(packed1: Long, packed2: Long): Int {
            val low1 = hasLowBits(packed1)
            if (low1 != hasLowBits(packed2)) {
                return if (low1) -1 else 1
            }
            val v1 = highBitsToFloat(packed1)
            // The result is the sign of the difference: 1.5 against 3.0 gives -1. A NaN difference
            // becomes 0 because NaN converts to Int as 0.
            return Math.signum(v1 - highBitsToFloat(packed2)).toInt()
        }

        // SettingsScreenLambda's route calls this member composerKey, the first commit's name for it there.
        @JvmStatic
        @JvmName("composerKey")
        fun buildDrawerTabsSettings(composer: Composer): SettingsScreenData {
            // Builds the drawer-tabs screen data: three breadcrumb titles, route
            // interface_drawer_tabs and four entries. Both replace groups opened here are closed
            // before the value is returned.
            composer.startReplaceGroup(-542164416)
            val breadcrumbs = listOf(
                ResourceStrings.stringResource(R.string.home_category_layout_subcategory_interface, composer),
                ResourceStrings.stringResource(R.string.section_drawer, composer),
                ResourceStrings.stringResource(R.string.pages_drawer_tabs, composer)
            )
            composer.startReplaceGroup(805129687)
            val preferences = composer.consume(CompositionLocals.surfaceBorder) as LauncherPreferences2
            val showAllTab = preferences.showZerothTab
            // Reading showAllTabState.value below, during composition, subscribes this function,
            // so it runs again when the all-tab preference changes.
            val showAllTabState = PackageObserverRegistry.collectAsState(showAllTab, composer)
            PackageObserverRegistry.collectAsState(preferences.drawerTabs, composer)
            // The folder count feeds the plural summary of the custom-tabs entry. Example: 2
            // folders select the plural form with 2 as its argument.
            val customTabCount = LauncherUtils.loadDrawerFolders().size
            val showAllTitle = ResourceStrings.stringResource(R.string.drawer_tabs_show_all_tab_title, composer)
            val showAllSummary = ResourceStrings.stringResource(R.string.drawer_tabs_show_all_tab_summary, composer)
            val showAllEntry = SwitchPreferenceEntry(
                showAllTab, showAllTitle, showAllSummary, false, false, false, null, 248
            )
            val showWorkTitle = ResourceStrings.stringResource(R.string.drawer_tabs_show_work_tab_title, composer)
            val showWorkSummary = ResourceStrings.stringResource(R.string.drawer_tabs_show_work_tab_summary, composer)
            val showWorkTab = preferences.showWorkTab
            val showWorkEntry = SwitchPreferenceEntry(
                showWorkTab, showWorkTitle, showWorkSummary, false, false, false, null, 248
            )
            val hideDuplicateTitle = ResourceStrings.stringResource(R.string.drawer_tabs_hide_duplicate_title, composer)
            val hideDuplicateSummary =
                ResourceStrings.stringResource(R.string.drawer_tabs_hide_duplicate_summary, composer)
            // The all-tab switch's current value goes into the duplicate-hiding entry, so that
            // entry is rebuilt whenever the switch changes.
            val showAllEnabled = showAllTabState.value as Boolean
            val hideDuplicateApps = preferences.hideAppsMainPage
            val hideDuplicateEntry = SwitchPreferenceEntry(
                hideDuplicateApps, hideDuplicateTitle, hideDuplicateSummary, false, showAllEnabled, false, null, 216
            )
            val customTabsTitle = ResourceStrings.stringResource(R.string.drawer_custom_tabs_title, composer)
            // The count is passed both to choose the plural form and as the format argument.
            val customTabsSummary = ComposeHelpers.resources(composer)
                .getQuantityString(R.plurals.drawer_custom_tabs_summary, customTabCount, customTabCount)
            val entries = listOf(
                showAllEntry,
                showWorkEntry,
                hideDuplicateEntry,
                NavigationEntry(customTabsTitle, customTabsSummary, null, false, false, "custom_tabs", 60)
            )
            composer.endReplaceGroup()
            val settingsScreenData = SettingsScreenData("interface_drawer_tabs", breadcrumbs, entries)
            composer.endReplaceGroup()
            return settingsScreenData
        }

        /** Shifts [x] into the 3-bit slot chosen by [shift], skipping the lowest bit. */
        @JvmStatic
        fun shiftLeftMod(x: Int, shift: Int): Int {
            // The field index wraps every 10 and each field is 3 bits wide above bit 0. Example:
            // shift 2 gives x shl 7, matching renderSwitch's icon mask 0x180, and shift 12 gives
            // the same.
            return x shl (shift % 10 * 3 + 1)
        }

        @JvmStatic
        fun checkArgument(condition: Boolean) {
            if (!condition) {
                throw IllegalArgumentException()
            }
        }

        // Reinterprets the high 32 bits as IEEE float bits, with no numeric conversion.
        @JvmStatic
        fun highBitsToFloat(value: Long): Float {
            return Float.fromBits((value shr 32).toInt())
        }

        // Same growth and trimming rules as collectionToArray, but always into a new Object array,
        // with the shared EMPTY_OBJECT_ARRAY returned when the collection is empty.
        @JvmStatic
        fun toObjectArray(collection: Collection<*>): Array<Any?> {
            val size = collection.size
            if (size == 0) {
                return EMPTY_OBJECT_ARRAY
            }
            val iterator = collection.iterator()
            if (!iterator.hasNext()) {
                return EMPTY_OBJECT_ARRAY
            }
            // The array starts at the reported size, which is then corrected up or down to the
            // number of elements the iterator yields.
            var result = arrayOfNulls<Any?>(size)
            var index = 0
            while (true) {
                val next = index + 1
                result[index] = iterator.next()
                if (next >= result.size) {
                    if (!iterator.hasNext()) {
                        return result
                    }
                    var newSize = next * 3 + 1 ushr 1
                    if (newSize <= next) {
                        newSize = 2147483645
                        if (next >= 2147483645) {
                            throw OutOfMemoryError()
                        }
                    }
                    result = Arrays.copyOf(result, newSize)
                } else if (!iterator.hasNext()) {
                    return Arrays.copyOf(result, next)
                }
                index = next
            }
        }

        // TextUtils.isEmpty is true for null or zero length, so a string of only spaces passes.
        @JvmStatic
        fun checkNotNullEmptyMessage(arg: String?, errorMessage: String?) {
            if (TextUtils.isEmpty(arg)) {
                throw IllegalArgumentException(errorMessage)
            }
        }

        // The same test as above, with a fixed message.
        @JvmStatic
        fun checkNotEmpty(str: String?) {
            if (TextUtils.isEmpty(str)) {
                throw IllegalArgumentException("Given String is empty or null")
            }
        }

        /** Maps ACTION_DOWN to 2, ACTION_UP to 1 and anything else to 0. */
        @JvmStatic
        fun keyEventType(event: KeyEvent): Int {
            return when (event.action) {
                0 -> 2
                1 -> 1
                else -> 0
            }
        }

        /** True when all four corners share one radius that is equal on both axes. */
        @JvmStatic
        fun areAllEqual(roundRect: RoundedRectBounds): Boolean {
            // Radii are compared with exact float equality, so values that differ by rounding
            // count as different.
            val topLeft = roundRect.topLeftCornerRadius
            return topLeft.x == topLeft.y &&
                    topLeft.x == roundRect.topRightCornerRadius.x &&
                    topLeft.x == roundRect.topRightCornerRadius.y &&
                    topLeft.x == roundRect.bottomRightCornerRadius.x &&
                    topLeft.x == roundRect.bottomRightCornerRadius.y &&
                    topLeft.x == roundRect.bottomLeftCornerRadius.x &&
                    topLeft.x == roundRect.bottomLeftCornerRadius.y
        }

        /** Inflater whose configuration is forced to portrait orientation. */
        @JvmStatic
        fun createPortraitInflater(): LayoutInflater {
            val context = LauncherHolder.getInstance().context
            val configuration = context.resources.configuration
            // The configuration is copied so the context's shared Configuration is left untouched.
            val portraitConfiguration = Configuration(configuration)
            portraitConfiguration.orientation = 1
            val theme = context.theme
            val wrapper = ContextThemeWrapper(context, theme)
            
            // applyOverrideConfiguration must run before the wrapper's resources are first used,
            // which is why it comes before LayoutInflater.from.
            wrapper.applyOverrideConfiguration(portraitConfiguration)
            return LayoutInflater.from(wrapper)
        }

        @JvmStatic
        fun checkNotNullReference(obj: Any?) {
            if (obj == null) {
                throw NullPointerException("null reference")
            }
        }

        @JvmStatic
        fun intsEqual(lhs: Int, rhs: Int): Boolean {
            return lhs == rhs
        }

        @JvmStatic
        fun makeLong(high: Int, low: Int): Long {
            // low is masked so its sign bit does not spill into the high half. Example:
            // makeLong(1, -1) gives 0x1FFFFFFFF.
            return (low.toLong() and 0xFFFFFFFFL) or (high.toLong() shl 32)
        }
    }

}

/** Restarts ComposableUtils.renderSwitch with the arguments and the changed flags of the call it closes. */
class SwitchPreferenceRestart(
    private val title: String,
    private val summary: String?,
    private val icon: ImageVector?,
    private val checked: Boolean,
    private val onCheckedChanged: kotlin.Function1<Any?, Any?>,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * The force argument is not used. changed or 1 sets bit 0, the bit renderSwitch's skip test
     * requires clear, before updateChangedFlags adjusts the flags for the rerun.
     */
    override fun invoke(composer: Composer, force: Int) {
        ComposableUtils.renderSwitch(title, summary, icon, checked, onCheckedChanged, composer, updateChangedFlags(changed or 1))
    }
}

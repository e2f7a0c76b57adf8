@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.android.launcher3

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.util.Base64
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.updateChangedFlags
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieTask
import com.airbnb.lottie.compose.LottieAnimatable
import com.airbnb.lottie.compose.LottieCancellationBehavior
import com.airbnb.lottie.compose.LottieCompositionResultImpl
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.resetToBeginning
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** Kind 2 of the intro restarts: recomposes PackageObserverRegistry.introText with its arguments and the changed flags of the call it closes. */
class IntroTextRestart(
    private val text: String,
    private val alpha: Function0<Any?>,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        PackageObserverRegistry.introText(text, alpha, composer, updateChangedFlags(changed or 1))
    }
}

/** Kind 2 of the retry lambdas: Lottie's default onRetry for rememberLottieComposition, which never retries a failed load. */
class RetryPolicy(private val arity: Int, private val completion: Continuation<*>?, private val kind: Int) : suspend (Int, Throwable) -> Boolean {
    override suspend fun invoke(failCount: Int, previousException: Throwable): Boolean = false
}

/** The intro's alpha readers (kinds 0 to 2): the current value of one animated float. */
class AnimatedValueReader(private val state: State<*>, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = state.value
}

/** Kind 8 of the readers: the Lottie animation's current progress, read at draw time. */
class ProgressReader(private val kind: Int, private val progress: LottieAnimatable) : Function0<Any?> {
    override fun invoke(): Any? = progress.progress
}

/** Kind 0 of the finished listeners: the last intro fade has ended, so the intro's onAnimationFinished runs. */
class FinishedCallback(private val onAnimationFinished: Function0<Any?>, private val kind: Int) : kotlin.jvm.functions.Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        onAnimationFinished.invoke()
        return Unit
    }
}

/** Lottie's composition loading as rememberLottieComposition does it (its private lottieTask/lottieComposition). */
object LottieSupport {
    private const val DEFAULT_CACHE_KEY = "__LottieInternalDefaultCacheKey__"

    /** The load task for [spec]; the default cache key caches a raw resource under Lottie's own key for it. */
    @JvmStatic
    fun loadComposition(context: Context, spec: LottieCompositionSpec, cacheKey: String?): LottieTask<LottieComposition> = when (spec) {
        is LottieCompositionSpec.RawRes -> if (cacheKey == DEFAULT_CACHE_KEY) LottieCompositionFactory.fromRawRes(context, spec.resId)
            else LottieCompositionFactory.fromRawRes(context, spec.resId, cacheKey)
        else -> throw UnsupportedOperationException("Lottie spec $spec")
    }

    /** Waits for the task, then decodes the composition's inline (base64) images and loads its fonts from the assets. */
    suspend fun lottieComposition(context: Context, spec: LottieCompositionSpec, imageAssetsFolder: String?, fontAssetsFolder: String?,
            fontFileExtension: String, cacheKey: String?): LottieComposition {
        val task = loadComposition(context, spec, cacheKey)
        val composition = suspendCancellableCoroutine<LottieComposition> { cont ->
            task.addListener { c -> if (!cont.isCompleted) cont.resume(c) }
                .addFailureListener { e -> if (!cont.isCompleted) cont.resumeWithException(e) }
        }
        withContext(Dispatchers.IO) {
            for (asset in composition.images.values) {
                val fileName = asset.fileName
                if (asset.bitmap == null && fileName.startsWith("data:") && fileName.indexOf("base64,") > 0) {
                    val data = Base64.decode(fileName.substring(fileName.indexOf(',') + 1), Base64.DEFAULT)
                    asset.bitmap = BitmapFactory.decodeByteArray(data, 0, data.size, BitmapFactory.Options().apply { inScaled = true; inDensity = 160 })
                }
            }
            if (fontAssetsFolder != null) {
                for (font in composition.fonts.values) {
                    val typeface = try {
                        Typeface.createFromAsset(context.assets, fontAssetsFolder + font.family + fontFileExtension)
                    } catch (e: Exception) {
                        continue
                    }
                    val style = font.style
                    val styleInt = (if (style.contains("Bold")) Typeface.BOLD else 0) or (if (style.contains("Italic")) Typeface.ITALIC else 0)
                    font.typeface = if (typeface.style == styleInt) typeface else Typeface.create(typeface, styleInt)
                }
            }
        }
        return composition
    }
}

/** rememberLottieComposition's loading effect: loads the composition into [resultState]'s result, retrying while [onRetry] asks to. */
class CompositionLoader(
    private val onRetry: suspend (Int, Throwable) -> Boolean,
    private val context: Context,
    private val spec: LottieCompositionSpec,
    private val imageAssetsFolder: String?,
    private val fontAssetsFolder: String?,
    private val fontFileExtension: String,
    private val cacheKey: String?,
    private val resultState: MutableState<Any?>,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = resultState.value as LottieCompositionResultImpl
        var exception: Throwable? = null
        var failedCount = 0
        while (!result.isSuccess && (failedCount == 0 || onRetry(failedCount, exception!!))) {
            try {
                result.complete(LottieSupport.lottieComposition(context, spec, imageAssetsFolder, fontAssetsFolder, fontFileExtension, cacheKey))
            } catch (e: Throwable) {
                exception = e
                failedCount++
            }
        }
        if (!result.isComplete && exception != null) {
            result.completeExceptionally(exception)
        }
    }
}

/** animateLottieCompositionAsState's playing effect: plays [composition] on [animatable] once it is loaded and playing. */
class AnimateLottieBlock(
    private val isPlaying: Boolean,
    private val restartOnPlay: Boolean,
    private val animatable: LottieAnimatable,
    private val composition: LottieComposition?,
    private val iterations: Int,
    private val reverseOnRepeat: Boolean,
    private val speed: Float,
    private val cancellationBehavior: LottieCancellationBehavior,
    private val useCompositionFrameRate: Boolean,
    private val wasPlaying: MutableState<Any?>,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (isPlaying && !(wasPlaying.value as Boolean) && restartOnPlay) {
            animatable.resetToBeginning()
        }
        wasPlaying.value = isPlaying
        if (!isPlaying) return
        animatable.animate(composition, iterations = iterations, reverseOnRepeat = reverseOnRepeat, speed = speed, clipSpec = null,
            initialProgress = animatable.progress, continueFromPreviousAnimate = false, cancellationBehavior = cancellationBehavior,
            useCompositionFrameRate = useCompositionFrameRate)
    }
}

package com.android.launcher3

import android.content.Context
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.view.ActionMode
import android.widget.TextView

import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.LocalContext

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
import com.android.launcher3.ComposeFunctionsKinds.LayoutHostPlaceholder
import com.android.launcher3.ComposeFunctionsKinds.collectStateFlow
import com.android.launcher3.ComposeFunctionsKinds.setNodeValue

/**
 * ComposeFunctions' own composables that no file calls, moved out of ComposeFunctionsKinds.kt verbatim
 * so that that file holds only library copies. Nothing names or creates them, and their
 * pieces stand nowhere: AppInfoRoute (AppInfoViewModel, AppInfoLoadEffect, AppInfoUiState,
 * ScreenContentLambda, AppInfoActions, ScreenRestarter; the navigator's uri route is the backup restore,
 * BackupRestorePages.restore) and AnimatedBackground (TabbedPager and LauncherTopAppBar build in
 * ComposeFunctions); and
 * drawCheckerboard, the colour swatch's checkerboard that the left-out ViewCanvasFunction (the colour
 * picker's swatch) calls as ComposeUiKt.drawCheckerboard (ColorValue.CHECKER_PRIMARY/SECONDARY, DrawScopeRef,
 * SizeUtils, Sizes, MiscHelpers, UiHelpers.drawRect stand nowhere). The
 * built names they touch (NodeSetters, LayoutUtils, BoxPolicies, AnimationSpecs, CollectionUtils,
 * ModifierChain) are Compose's own API renamed (ComposeUiNode's setters, the row/column and box measure
 * helpers, tween/spring, Modifier), which show nothing of what the screens are. Stays on the left-out list.
 */
object ComposeFunctionsLeftOut {
        @JvmStatic
        fun AppInfoRoute(navController: NavControllerRef, uri: Uri?, composer: ComposeContext, flags: Int) {
            composer.startRestartGroup(-2087091020)
            var dirty = if ((flags and 6) == 0) {
                (if (composer.changedInstance(navController)) 4 else 2) or flags
            } else {
                flags
            }
            if ((flags and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(uri)) 32 else 16)
            }
            // Skips only when navController (2) and uri (16) are both unchanged and bit 0 is
            // clear.
            if ((dirty and 0x13) == 18 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val context = composer.consume(LocalContext) as Context
                composer.startLegacyGroup(1729797275)
                // A ViewModelStoreOwner is required, and without one this throws. The view model
                // is scoped to that owner, so recompositions get the same instance.
                val owner = OwnerLocals.current(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val extras = if (owner is DefaultExtrasOwner) {
                    owner.getDefaultExtras()
                } else {
                    EmptyExtras.INSTANCE
                }
                val viewModelRef = ViewModelHelpers.viewModel(
                    ClassRefs.kotlinClass(AppInfoViewModel::class.java),
                    owner,
                    null,
                    extras,
                    composer
                )
                composer.end(false)
                val viewModel = viewModelRef as AppInfoViewModel
                composer.startReplaceGroup(1147797139)
                // The load effect object is replaced when the view model, uri or context changes.
                // The launch itself is keyed on uri, so a new uri restarts loading.
                val changed = composer.changedInstance(viewModel) or composer.changedInstance(uri) or
                        composer.changedInstance(context)
                var effect = composer.nextSlot()
                if (changed || effect === SlotDefaults.EMPTY) {
                    effect = AppInfoLoadEffect(context, uri, null, viewModel)
                    composer.updateSlot(effect)
                }
                val loadEffect = effect as ContinuationState
                composer.end(false)
                EffectHelpers.launchedEffect(composer, loadEffect, uri)
                val state = collectStateFlow(viewModel.uiState, composer)
                val appName = (state.value as AppInfoUiState).appName
                composer.startReplaceGroup(1147801264)
                // While appName is still null, the loading string is shown as the title.
                val title = appName ?: ResourceUtils.stringResource(R.string.app_info_loading, composer)
                composer.end(false)
                // Shifting left by 12 moves navController's flags from slot 0 into slot 4, where
                // screenScaffold takes it.
                EffectHelpers.screenScaffold(
                    title, null,
                    ComposableLambdas.remember(
                        -1103385292,
                        ScreenContentLambda(state, viewModel, context, 4),
                        composer
                    ), 0, navController, null,
                    ComposableLambdas.remember(
                        1913259643,
                        AppInfoActions(state, viewModel, context, 1),
                        composer
                    ), composer,
                    ((dirty shl 12) and 0xe000) or 0x180180, 42
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ScreenRestarter(navController, uri, flags, 3)
            }
        }
        @JvmStatic
        fun AnimatedBackground(
            modifier: ModifierChain,
            color: Long,
            onAlphaChanged: CallbackFn,
            composer: ComposeContext,
            flags: Int
        ) {
            composer.startRestartGroup(128162501)
            var dirty = if ((flags and 6) == 0) {
                (if (composer.changed(modifier)) 4 else 2) or flags
            } else {
                flags
            }
            if ((flags and 0x30) == 0) {
                dirty = dirty or (if (composer.changedLong(color)) 32 else 16)
            }
            val dirty2 = if ((flags and 0x180) == 0) {
                dirty or (if (composer.changedInstance(onAlphaChanged)) 256 else 128)
            } else {
                dirty
            }
            if ((dirty2 and 0x93) == 146 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceGroup(1045711096)
                val colorFlags = dirty2 and 0x70
                // Flag value 32 in the color slot means color changed, so the gradient brush is
                // rebuilt from the new color.
                val colorChanged = colorFlags == 32
                var brushSlot = composer.nextSlot()
                val empty = SlotDefaults.EMPTY
                if (colorChanged || brushSlot === empty) {
                    // The gradient runs from the color at full alpha to the transparent end.
                    val opaque = ColorValue.copy(color, 1.0f, 0.0f, 0.0f, 0.0f, 14)
                    val start = ColorValue(opaque)
                    val transparent = GraphicsUtils.colorFromArgb(16777215)
                    brushSlot = Brushes.verticalGradient(listOf(start, ColorValue(transparent)))
                    composer.updateSlot(brushSlot)
                }
                val brush = brushSlot as BrushRef
                composer.end(false)
                val measurePolicy = BoxPolicies.boxMeasurePolicy(LayoutAnchors.TOP_START, false)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentLocalMap()
                val materialized = LayoutUtils.materializeModifier(composer, modifier)
                val factory = NodeSetters.CONSTRUCTOR
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                setNodeValue(composer, NodeSetters.SET_MEASURE_POLICY, measurePolicy)
                setNodeValue(composer, NodeSetters.SET_RESOLVED_LOCALS, localMap)
                val setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH
                if (composer.inserting || composer.nextSlot() != keyHash) {
                    UiHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                setNodeValue(composer, NodeSetters.SET_MODIFIER, materialized)
                val base = Modifiers.BASE
                val fillElement: FillElement = androidx.compose.foundation.layout.FsyenhgwXho7i6u2a.T66C45hdH0ndToTEmRBfXYIY
                val filled = base.then(fillElement)
                val inputKey = Unit
                composer.startReplaceGroup(-1626639662)
                // Flag value 256 means onAlphaChanged changed, and a new drag handler is stored.
                val callbackChanged = (dirty2 and 0x380) == 256
                var handlerSlot = composer.nextSlot()
                if (callbackChanged || handlerSlot === empty) {
                    handlerSlot = AlphaDragHandler(onAlphaChanged, null)
                    composer.updateSlot(handlerSlot)
                }
                val handler = handlerSlot as ContinuationState
                composer.end(false)
                val inputModifier = PointerModifiers.pointerInput(filled, inputKey, handler)
                composer.startReplaceGroup(-1626608168)
                val brushChanged = composer.changed(brush)
                var gradientSlot = composer.nextSlot()
                if (brushChanged || gradientSlot === empty) {
                    gradientSlot = GradientDrawer(brush, 0)
                    composer.updateSlot(gradientSlot)
                }
                val drawGradient = gradientSlot as CallbackFn
                composer.end(false)
                Canvases.canvas(inputModifier, drawGradient, composer, 0)
                composer.startReplaceGroup(-1626601912)
                val colorChangedAgain = colorFlags == 32
                var colorSlot = composer.nextSlot()
                if (colorChangedAgain || colorSlot === empty) {
                    colorSlot = ColorDrawer(color, 1)
                    composer.updateSlot(colorSlot)
                }
                val drawColor = colorSlot as CallbackFn
                composer.end(false)
                Canvases.canvas(fillElement, drawColor, composer, 6)
                composer.end(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = BackgroundRestarter(modifier, color, onAlphaChanged, flags, 1)
            }
        }

        @JvmStatic
        fun drawCheckerboard(scope: DrawScopeRef) {
            val light = ColorValue.CHECKER_PRIMARY
            val dark = ColorValue.CHECKER_SECONDARY
            val cell = scope.toPx(8)
            // ceil includes a partly covered last column and row, so the last cells may draw past
            // the size.
            val columns = Math.ceil((SizeUtils.width(scope.getSize()) / cell).toDouble()).toFloat().toInt()
            val rows = Math.ceil((SizeUtils.height(scope.getSize()) / cell).toDouble()).toFloat().toInt()

            for (i in 0 until columns) {
                for (j in 0 until rows) {
                    UiHelpers.drawRect(
                        scope,
                        if ((i + j) % 2 == 0) light else dark,
                        MiscHelpers.offsetOf(i * cell, j * cell),
                        Sizes.sizeOf(cell, cell),
                        null,
                        120
                    )
                }
            }
        }
}

// Moved out of ComposableUtils.kt verbatim, inside a holder object.
// What it copies: areSameKeys is a copied Compose-runtime internal (RestartScope with isSupreme()/anchor; the real
// RecomposeScopeImpl has no isSupreme, and no such class exists in the project).
// Why it stays out: nothing in the project (Java or Kotlin) calls it and its pieces exist nowhere, so this file
// stays on the left-out list while ComposableUtils.kt compiles without it.
//
// HostedViewPrimary, surfaceColor and HostedViewSecondary moved here too, verbatim, with RestartLambda
// (the class restarting the two). What they copy: two hosted-view previews (AndroidView with an animated
// background in the surface colour) whose view factories are WidgetPreviewFactory's kind 3 (the hotseat search preview,
// HotseatQsbWidget) and default kind (the workspace smartspace preview, SmartspaceView, which stays out); surfaceColor
// reads LauncherFlags / ColorDefaults / ColorSource / ColorPacking, which exist nowhere in the project or the libraries.
// Why they stay out: nothing in the project (Java or Kotlin) calls them but RestartLambda, which nothing else creates.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.android.launcher3

import kotlin.Function1
import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

object ComposableUtilsLeftOut {
        @JvmStatic
        fun areSameKeys(scope: RestartScope?, other: RestartScope?): Boolean {
            // A null or non-supreme scope always matches. A supreme scope matches an equal scope
            // or one with the same anchor, and other must then be non-null.
            return scope == null || scope is RestartScope && (!scope.isSupreme() || scope == other
                    || scope.anchor == other!!.anchor)
        }

        @JvmStatic
        fun HostedViewPrimary(changed: Int, composer: Composer) {
            composer.startRestartGroup(1043947968)
            // Skips when the caller reports no changes and the composer allows it; the factory and
            // modifier chain are then not built.
            if (changed == 0 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceGroup(396483413)
                // The view factory is remembered, so every recomposition passes the same factory
                // instance.
                var factory = composer.rememberedValue()
                if (factory === Composer.Empty) {
                    factory = ViewFactoryLambda(3)
                    composer.updateRememberedValue(factory)
                }
                val viewFactory = factory as Function1<Any?, Any?>
                composer.endReplaceGroup()
                ComposeCalls.call(Class.forName("androidx.compose.ui.viewinterop.AndroidView_androidKt"), "AndroidView",
                    viewFactory,
                    ComposeCalls.call(Class.forName("androidx.compose.animation.AnimationModifierKt"), "animateContentSize\$default",
                        ComposeCalls.call(Class.forName("androidx.compose.foundation.BackgroundKt"), "background-bw27NRU",
                            Modifier,
                            surfaceColor(composer),
                            ShapeDefaults.RECTANGLE
                        ),
                        AnimationSpecs.springSpec(400.0f, null, 5),
                        null, 2, null
                    ),
                    null,
                    composer,
                    6,
                    4
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart block is given the same changed value this call received.
                scope.updateScope(RestartLambda(changed, 3))
            }
        }

        @JvmStatic
        fun surfaceColor(composer: Composer): Long {
            // Returns DISABLED_COLOR while color extraction is off, FALLBACK_COLOR when
            // ColorSource has no latest sample, and otherwise the sample's ARGB.
            if (!LauncherFlags.colorExtractionEnabled) {
                return ColorDefaults.DISABLED_COLOR
            }
            val sample = ColorSource.get(composer.consume(LocalContext) as Context).latest()
            return if (sample != null) ColorPacking.fromArgb(sample.argb) else ColorDefaults.FALLBACK_COLOR
        }

        // Same structure as HostedViewPrimary, differing only in group keys and the
        // ViewFactoryLambda and RestartLambda arguments.
        @JvmStatic
        fun HostedViewSecondary(changed: Int, composer: Composer) {
            composer.startRestartGroup(-107792665)
            if (changed == 0 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceGroup(1582052716)
                var factory = composer.rememberedValue()
                if (factory === Composer.Empty) {
                    factory = ViewFactoryLambda(4)
                    composer.updateRememberedValue(factory)
                }
                val viewFactory = factory as Function1<Any?, Any?>
                composer.endReplaceGroup()
                ComposeCalls.call(Class.forName("androidx.compose.ui.viewinterop.AndroidView_androidKt"), "AndroidView",
                    viewFactory,
                    ComposeCalls.call(Class.forName("androidx.compose.animation.AnimationModifierKt"), "animateContentSize\$default",
                        ComposeCalls.call(Class.forName("androidx.compose.foundation.BackgroundKt"), "background-bw27NRU",
                            Modifier,
                            surfaceColor(composer),
                            ShapeDefaults.RECTANGLE
                        ),
                        AnimationSpecs.springSpec(400.0f, null, 5),
                        null, 2, null
                    ),
                    null,
                    composer,
                    6,
                    4
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(RestartLambda(changed, 4))
            }
        }
}

/** Restarts ComposableUtils' hosted-view composables: kind 3 HostedViewPrimary, kind 4 HostedViewSecondary. */
class RestartLambda(private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        val flags = updateChangedFlags(changed or 1)
        if (kind == 3) {
            ComposableUtilsLeftOut.HostedViewPrimary(flags, composer)
        } else {
            ComposableUtilsLeftOut.HostedViewSecondary(flags, composer)
        }
    }
}

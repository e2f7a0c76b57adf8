/*
 * Adapts four captured values to the generic three-argument invoke, with caseIndex choosing one of
 * two composable bodies. Case 0 remembers a SharedElementEffect for the visibility scope, stores
 * the scope's transition in the registry under the key, then calls the captured content with a
 * remembered ContentHolder. Any other index builds a modifier. When the window and field are
 * focused, the selection is collapsed and the paint is specified, it launches an AnimationEffect
 * and attaches a remembered ContinuationCallback; otherwise it returns BaseModifier.NONE.
 */
package com.android.launcher3

import androidx.compose.ui.draw.UPvKxtElJsYWfWLV6enzF

class ComposeLambdaWrapper3(val capture0: Any?, val capture1: Any?, val capture2: Any?, val capture3: Any?, val caseIndex: Int) : LambdaBase(3), TriFunction {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (caseIndex) {
            0 -> return invoke(p1 as VisibilityScope, p2 as UiComposer, (p3 as Number).toInt())
            else -> return invoke(p1 as ModifierChain, p2 as UiComposer, (p3 as Number).toInt())
        }
    }

    operator fun invoke(scope: VisibilityScope, composer: UiComposer, unchanged: Int) {
        // Low bits of unchanged record whether the scope's change state is already known. If bits
        // 2 and 4 are both clear, the composer is asked (by instance when bit 8 is set) and 4 or 2
        // is added. Example: unchanged 16 with an unchanged scope gives 18.
        val dirty = if ((unchanged and 6) == 0) {
            unchanged or (if (if ((unchanged and 8) == 0) composer.changed(scope) else composer.changedInstance(scope)) 4 else 2)
        } else {
            unchanged
        }
        // Skips only when bits 16 and 2 are set and bit 1 is clear; 18 masked with 0x13 stays 18,
        // so the example above can skip.
        if ((dirty and 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val state = capture0 as SharedElementState
            val key = capture1
            val registry = capture2 as TransitionRegistry
            // The effect is rebuilt when state, key or registry changed, or when its slot is still
            // empty.
            val invalid = composer.changed(state) or composer.changedInstance(key) or composer.changedInstance(registry)
            var effect = composer.rememberedValue()
            if (invalid || effect === ComposerMarkers.EMPTY) {
                effect = SharedElementEffect(state, key, registry, 1)
                composer.updateRememberedValue(effect)
            }
            Effects.disposableEffect(scope, effect as UnaryFunction, composer)
            // Runs on every non-skipped composition, replacing any earlier transition stored under
            // the same key.
            registry.transitions.put(key, (scope as VisibilityScopeImpl).transition)
            var holder = composer.rememberedValue()
            if (holder === ComposerMarkers.EMPTY) {
                holder = ContentHolder()
                composer.updateRememberedValue(holder)
            }
            (capture3 as QuadFunction).invoke(holder as ContentHolder, key, composer, 0)
        }
    }

    operator fun invoke(modifier: ModifierChain, composer: UiComposer, unchanged: Int): ModifierChain {
        composer.startReplaceGroup(-84507373)
        var remembered = composer.rememberedValue()
        if (remembered === ComposerMarkers.EMPTY) {
            remembered = AnimationState()
            composer.updateRememberedValue(remembered)
        }
        val animation = remembered as AnimationState
        val paint = capture0 as PaintSource
        // Paint counts as specified unless it is a SolidPaint whose color equals 16L.
        val paintSpecified = !(paint is SolidPaint && paint.color == 16L)
        val result: ModifierChain
        if ((composer.consume(CompositionLocals.windowInfo) as WindowInfoImpl).isWindowFocused()
            && (capture1 as FieldState).hasFocus()
            && (capture2 as TextValue).selection.collapsed
            && paintSpecified
        ) {
            composer.startReplaceGroup(808320157)
            val fieldState = capture1 as FieldState
            val textValue = capture2 as TextValue
            val restart = composer.changedInstance(animation)
            var blink = composer.rememberedValue()
            if (restart || blink === ComposerMarkers.EMPTY) {
                blink = AnimationEffect(animation, null)
                composer.updateRememberedValue(blink)
            }
            Effects.launchedEffect(textValue.text, textValue.selection, blink as BinaryFunction, composer)
            val hook = capture3 as CancelHook
            val invalid = composer.changedInstance(animation) or composer.changedInstance(hook) or
                composer.changed(textValue) or composer.changedInstance(fieldState)
            val drawInvalid = composer.changed(paint) or invalid
            var draw = composer.rememberedValue()
            if (drawInvalid || draw === ComposerMarkers.EMPTY) {
                draw = ContinuationCallback(animation, hook, capture2 as TextValue, fieldState, capture0 as PaintSource, 3)
                composer.updateRememberedValue(draw)
            }
            result = UPvKxtElJsYWfWLV6enzF.tGI8QZfjRuWHnznOZMOKnJ(modifier, draw as UnaryFunction)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(809534830)
            composer.endGroup(false)
            result = BaseModifier.NONE
        }
        composer.endGroup(false)
        return result
    }
}

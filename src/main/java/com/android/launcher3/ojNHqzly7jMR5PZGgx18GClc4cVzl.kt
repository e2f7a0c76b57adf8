/*
 * Dispatches each three-argument call to one of eight private bodies chosen by caseId, and each
 * body casts the two captured values to the types its case needs. Cases 0 and 6 emit content
 * unless the composer lets the group be skipped. Cases 2, 3, 4 and the fallback open and close
 * their own composer group and build or reuse modifier pieces. Case 1 feeds drag deltas into a
 * channel that a coroutine drains, and that coroutine is started once. Case 5 resolves a typeface
 * and attaches it to captured text as a span.
 */
package com.android.launcher3

import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.ui.ZIndexElement
import androidx.compose.ui.input.pointer.SuspendPointerInputElement

/**
 * caseId is fixed at construction, and any value outside 0..6 falls through to the pointer-input
 * case. A captured value whose type does not match the chosen case fails with a cast exception on
 * the first call.
 */
class MultiCaseLambda(@JvmField val capturedValue: Any?, @JvmField val caseId: Int, @JvmField val capturedOther: Any?): LambdaBase(3), CacheReader {
	/**
	 * Numeric arguments are cast to Number and then truncated with toInt, so any boxed numeric
	 * type is accepted.
	 */
	override fun invoke(p1: kotlin.Any?, p2: kotlin.Any?, p3: kotlin.Any?): kotlin.Any {
		return when (caseId) {
			0 -> onCreate(p1 as PreferenceScope, p2 as Composer, (p3 as Number).toInt())
			1 -> onStart(p1 as ContinuationState, p2 as ContinuationState, p3 as ElapsedTime)
			2 -> composed(p1 as UiModifier, p2 as Composer, (p3 as Number).toInt())
			3 -> rememberStateWrapper(p1 as UiModifier, p2 as Composer, (p3 as Number).toInt())
			4 -> animatedModifier(p1 as UiModifier, p2 as Composer, (p3 as Number).toInt())
			5 -> invoke(p1 as TextStyleSpec, (p2 as Number).toInt(), (p3 as Number).toInt())
			6 -> onCreateContent(p1 as PreferenceScope, p2 as Composer, (p3 as Number).toInt())
			else -> pointerInput(p1 as UiModifier, p2 as Composer, (p3 as Number).toInt())
		}
	}
	private fun onCreate(scope: PreferenceScope, param: Composer, changed: Int): Any {
		// Bits 0x11 == 16 means nothing changed, so the group may be skipped
		if ((changed and 0x11) == 16 && param.isSkipping()) {
			param.skipToGroupEnd()
		} else {
			// The registry is created only when the slot holds the empty marker, so one
			// ContentRegistry survives across recompositions. Clearing its items before the
			// captured lambda refills them keeps entries from the previous pass from piling up.
			var remembered = param.rememberedValue()
			if (remembered === SlotMarkers.EMPTY) {
				remembered = ContentRegistry()
				param.updateRememberedValue(remembered)
			}
			val keepalive = remembered as ContentRegistry
			keepalive.items.clear()
			(capturedValue as ContinuationLambda).invoke(keepalive)
			keepalive.render(capturedOther as ContentScope, param, 0)
		}
		return Unit
	}
	private fun onStart(unit: ContinuationState, previous: ContinuationState, time: ElapsedTime): Any {
		val delta = time.packedValue
		val node = capturedValue as DragEventNode
		val condition = (node.canDrag as UnaryFunction).invoke(unit) as Boolean
		// Nothing happens when canDrag rejects the change. The first accepted change creates an
		// unbounded channel if none exists and launches the event loop, and isListening stops the
		// loop from being launched again. Later accepted changes only track motion and offer a new
		// delta.
		if (condition) {
			if (!node.isListening) {
				if (node.eventChannel == null) {
					node.eventChannel = ChannelFactory.create(Int.MAX_VALUE, 6, null)
				}
				node.isListening = true
				GestureUtils.launch(node.coroutineScope(), null, null, DragEventLoop(node, null), 3)
			}
			GestureUtils.trackMotion(capturedOther as MotionTracker, unit)
			// The offset sent is the previous position combined with the packed value of time.
			val offset = ElapsedTime.combine(previous.position, delta)
			val channel = node.eventChannel
			if (channel != null) {
				channel.offer(DragDelta(offset))
			}
		}
		return Unit
	}
	private fun composed(modifier: UiModifier, composer: Composer, changed: Int): UiModifier {
		composer.startReplaceableGroup(784710455)
		val zIndex = capturedValue as Float?
		val f = if (zIndex == null) 0.0f else 1.0f
		val element = ZIndexElement(f)
		val config = capturedOther as LayerConfig
		val result = androidx.compose.ui.graphics.UPvKxtElJsYWfWLV6enzF.z9DnW73YSIkQ(element,
				GraphicsLayerBlock(zIndex, 23, config))
		composer.endGroup(false)
		return result
	}
	private fun rememberStateWrapper(modifier: UiModifier, composer: Composer, changed: Int): StateWrapper {
		composer.startReplaceGroup(-353972293)
		val snapshot = (capturedValue as StateProvider).collectState(capturedOther as InteractionState, composer)
		// The wrapper is rebuilt only when composer.changed reports a snapshot different from the
		// previous pass, so callers keep the same StateWrapper while the collected state stays
		// equal.
		val snapshotChanged = composer.changed(snapshot)
		var value = composer.rememberedValue()
		if (snapshotChanged || value === SlotMarkers.EMPTY) {
			value = StateWrapper(snapshot)
			composer.updateRememberedValue(value)
		}
		val wrapper = value as StateWrapper
		composer.endGroup(false)
		return wrapper
	}
	private fun animatedModifier(modifier: UiModifier, composer: Composer, changed: Int): UiModifier {
		composer.startReplaceGroup(759876635)
		// Four remembered slots are read in a fixed order: target, animated value, effect,
		// producer. The composer matches slots by position, so skipping or reordering a read would
		// misalign every later slot on recomposition.
		var target = composer.rememberedValue()
		val empty = SlotMarkers.EMPTY
		if (target === empty) {
			target = SnapshotStates.derivedOf(capturedValue as Producer)
			composer.updateRememberedValue(target)
		}
		val targetState = target as ValueState
		var animated = composer.rememberedValue()
		if (animated === empty) {
			// The animated value starts at the target's current value, so the first composition
			// shows no motion.
			val initial = ElapsedTime((targetState.value as ElapsedTime).packedValue)
			val converter = AnimationDefaults.CONVERTER
			val threshold = ElapsedTime(AnimationDefaults.VISIBILITY_THRESHOLD)
			animated = AnimatedValue(initial, converter, threshold, 8)
			composer.updateRememberedValue(animated)
		}
		val animatable = animated as AnimatedValue
		val effectKey = Unit
		val animatableChanged = composer.changedInstance(animatable)
		var effect = composer.rememberedValue()
		// The effect is recreated only when the animatable instance changes. Its key is Unit, so
		// the launched effect does not restart when the target value changes.
		if (animatableChanged || effect === empty) {
			effect = AnimateToTargetEffect(targetState, animatable, null)
			composer.updateRememberedValue(effect)
		}
		Effects.launchedEffect(composer, effect as SuspendBlock, effectKey)
		val state = animatable.state
		val stateChanged = composer.changed(state)
		var producer = composer.rememberedValue()
		if (stateChanged || producer === empty) {
			producer = AnimationValueProducer(0, state)
			composer.updateRememberedValue(producer)
		}
		val valueProducer = producer as Producer
		val result = (capturedOther as UnaryFunction).invoke(valueProducer) as UiModifier
		composer.endGroup(false)
		return result
	}
	private fun pointerInput(modifier: UiModifier, composer: Composer, changed: Int): SuspendPointerInputElement {
		composer.startReplaceGroup(-102778667)
		var holder = composer.rememberedValue()
		val empty = SlotMarkers.EMPTY
		if (holder === empty) {
			val created = Effects.rememberScope(composer)
			val scopeHolder = ScopeHolder(created)
			composer.updateRememberedValue(scopeHolder)
			holder = scopeHolder
		}
		val scope = (holder as ScopeHolder).scope
		var stateValue = composer.rememberedValue()
		if (stateValue === empty) {
			// pressState starts as null under the default policy and is shared by the disposer and
			// the handler below.
			stateValue = SnapshotStates.mutableOf(null, StatePolicies.DEFAULT_POLICY)
			composer.updateRememberedValue(stateValue)
		}
		val pressState = stateValue as MutableValue
		val latestCallback = SnapshotStates.rememberUpdated(capturedValue as UnaryFunction, composer)
		val key1 = capturedOther as InteractionState
		val keyChanged = composer.changed(key1)
		var disposer = composer.rememberedValue()
		// A new disposer is built whenever the InteractionState changes, and disposableEffect is
		// keyed on that same state.
		if (keyChanged || disposer === empty) {
			disposer = ContinuationLambda(pressState, 26, key1)
			composer.updateRememberedValue(disposer)
		}
		Effects.disposableEffect(key1, disposer as UnaryFunction, composer)
		// Using non-short-circuit or makes all three checks run on every pass. Each changed call
		// reads and updates its own slot, so skipping one would shift the slots that follow.
		val anyChanged = composer.changedInstance(scope) or composer.changed(key1) or composer.changed(latestCallback)
		var handler = composer.rememberedValue()
		if (anyChanged || handler === empty) {
			val handlerKey = capturedOther as InteractionState
			val block = PointerHandlerBlock(scope, pressState, handlerKey, latestCallback, null)
			composer.updateRememberedValue(block)
			handler = block
		}
		val pointerBlock = handler as SuspendBlock
		// The element is keyed on the InteractionState, so a new state gives a new pointer input.
		val element = SuspendPointerInputElement(key1, null, pointerBlock, 6)
		val i = 3 shl 0
		composer.endGroup(false)
		return element
	}
	private operator fun invoke(style: TextStyleSpec, textForeground: Int, operationEnd: Int): Any {
		val fontFamily = style.fontFamily
		val weight = style.fontWeight
		// Missing attributes fall back to defaults: weight becomes NORMAL, style becomes 0 and
		// synthesis becomes 1.
		val fontWeight = weight ?: FontWeightSpec.NORMAL
		val fontStyle = style.fontStyle
		val styleValue = if (fontStyle != null) fontStyle.value else 0
		val synthesis = style.fontSynthesis
		val synthesisValue = if (synthesis != null) synthesis.value else 1
		val resolver = (capturedOther as ResolverRef).target as FontFamilyResolver
		val resolved = resolver.platformResolver.resolve(fontFamily, fontWeight, styleValue, synthesisValue)
		val typeface: Typeface
		// A result that is not a TypefaceResult is chained to the resolver's previousResult and
		// stored back on the resolver, and the typeface is read from the new link.
		if (resolved !is TypefaceResult) {
			val previous = resolver.previousResult
			val link = ResultLink(resolved, previous)
			resolver.previousResult = link
			typeface = link.value as Typeface
		} else {
			typeface = resolved.typeface as Typeface
		}
		val fontWeightSpan = ResolvedTypefaceSpan(1, typeface)
		// 33 == Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
		(capturedValue as Spannable).setSpan(fontWeightSpan, textForeground, operationEnd, 33)
		return Unit
	}
	private fun onCreateContent(scope: PreferenceScope, param: Composer, changed: Int): Any {
		// Uses the same skip test as onCreate. Otherwise it shows the host content with the
		// captured state and block.
		if ((changed and 0x11) == 16 && param.isSkipping()) {
			param.skipToGroupEnd()
		} else {
			HostContent.show(capturedValue as HostState, capturedOther as SuspendBlock, param, 0)
		}
		return Unit
	}
}

/*
 * Turns one incoming value into a result by choosing a body from the `$id` it was built with. A
 * few bodies act on the value in place and return Unit: they clear or update a dirty SortKey, or
 * refresh a ContainerView. Most bodies rebuild a typed object from a saved List, reading its slots
 * by index. Nested slots go through the matching converter in Helpers, whose restore function does
 * the inner rebuild, so a value can be rebuilt several levels deep. The companion keeps one shared
 * instance for each id from 0 to 29, and id 29 falls to the else branch.
 */
package com.android.launcher3

import android.content.Context
import java.util.Locale

/**
 * Single-argument function whose body is chosen by [`$id`]; most bodies rebuild
 * a value from the list it was saved as.
 */
class ValueConverter(
    arity: Int,
    @JvmField val `$id`: Int
) : LambdaBase(arity), Function1<Any?, Any?> {
    /**
     * Each branch first casts the value to the type it expects, so a value of the wrong kind
     * throws ClassCastException. In the list branches, a required slot that holds null fails at
     * its !! with NullPointerException, and a list shorter than the highest index read throws
     * IndexOutOfBoundsException.
     */
    override fun invoke(value: Any?): Any? {
        when (`$id`) {
            // The flag is written only when it is set, so calling this on a clean key changes
            // nothing.
            0 -> {
                val key = value as SortKey
                if (key.isDirty()) {
                    key.setDirty(false)
                }
                return Unit
            }

            1 -> {
                val key = value as SortKey
                if (key.isDirty()) {
                    key.setDirty(false)
                }
                return Unit
            }

            // The pinned state is reset only for a dirty key; the 7 is passed to SortKey.setPinned
            // unchanged.
            2 -> {
                val key = value as SortKey
                if (key.isDirty()) {
                    SortKey.setPinned(key, false, 7)
                }
                return Unit
            }

            // Like the branch above, but it resets the locked state through SortKey.setLocked.
            3 -> {
                val key = value as SortKey
                if (key.isDirty()) {
                    SortKey.setLocked(key, false, 7)
                }
                return Unit
            }

            // update() runs only while the key reports itself dirty, so repeated calls on a clean
            // key do no work.
            4 -> {
                val key = value as SortKey
                if (key.isDirty()) {
                    key.update()
                }
                return Unit
            }

            // Only the cast runs here, so the sole effect is a ClassCastException when the value
            // is not a DrawScope2; otherwise the result is Unit.
            5 -> {
                val entity = value as DrawScope2
                return Unit
            }

            // Only the cast runs, so a value that is not a FloatReceiver throws and any other
            // value yields Unit.
            6 -> {
                val node = value as FloatReceiver
                return Unit
            }

            // The refresh is skipped for a view that is not attached to a window, so a detached
            // node is left as it is.
            7 -> {
                val node = value as ContainerView
                if (node.isAttachedToWindow) {
                    node.refresh()
                }
                return Unit
            }

            // The Context is only type-checked; every call returns the same shared
            // EmptyListHolder.EMPTY.
            8 -> {
                value as Context
                return EmptyListHolder.EMPTY
            }

            9 -> {
                val drm = value as Dispatcher
                return Unit
            }

            // Reading ActionKeys.entries[1] needs at least two entries, or it throws
            // IndexOutOfBoundsException before the dispatch runs. The dispatch hands the
            // Dispatcher and EventType.DEFAULT to AccessibilityKeys.flag.
            10 -> {
                val card = value as Dispatcher
                val granularity = EventType.DEFAULT
                val keys = ActionKeys.entries
                val flags = AccessibilityKeys.flag
                val info = ActionKeys.entries[1]
                flags.dispatch(card, granularity)
                return Unit
            }

            11 -> {
                val event = value as DrawScope2
                return Unit
            }

            // The map is handed to LongHolder as it is, without a copy or a check of its contents.
            12 -> {
                val it = value as Map<Locale, Int>
                return LongHolder(it)
            }

            // The value is returned unchanged, so this id acts as an identity mapping.
            13 -> {
                return value
            }

            // Slot 0 is the required text. Slots 1 to 3 are optional lists, and in each of them
            // false or null means absent. A present slot is rebuilt by byteStringSetConverter. For
            // example, ["hi", false, saved, null] gives keys = null, excluded from the restored
            // slot 2, and extra = null.
            14 -> {
                val set = value as List<Any?>
                val freeze = set.get(1)
                val converter = Helpers.byteStringSetConverter
                val keysList = if (freeze == false || freeze == null) null
                    else (converter.restore as Function1<Any?, Any?>).invoke(freeze) as List<Any?>
                val exclude = set.get(2)
                val excludeSet = if (exclude == false || exclude == null) null
                    else (converter.restore as Function1<Any?, Any?>).invoke(exclude) as List<Any?>
                val text = (set.get(0) as String?)!!
                // An empty restored list is turned into null for keys and excluded, so
                // TranslationText never sees an empty list there. Slot 3 is not normalised this
                // way and may arrive empty.
                val keys = keysList?.takeIf { it.isNotEmpty() }
                val excluded = excludeSet?.takeIf { it.isNotEmpty() }
                val extra = set.get(3)
                val extraList = if (extra != false && extra != null)
                    (converter.restore as Function1<Any?, Any?>).invoke(extra) as List<Any?>
                    else null
                return TranslationText(text, keys, excluded, extraList)
            }

            // Each element is restored through rangeConverter, and the output keeps the input's
            // order and size. An element that is false or null becomes null and then throws at the
            // !!, so no slot may be absent.
            15 -> {
                val it = value as List<Any?>
                val destination = ArrayList<Range<*>>(it.size)
                for (index in 0 until it.size) {
                    val item = it.get(index)
                    val converter = Helpers.rangeConverter
                    val range = if (item == false || item == null) null
                        else (converter.restore as Function1<Any?, Any?>).invoke(item) as Range<*>
                    destination.add(range!!)
                }
                return destination
            }

            // Slot 0 gives the element type, whose ordinal picks the converter for the payload in
            // slot 1. Slots 2 and 3 must hold Ints and slot 4 a String. For example, ordinal 3
            // sends slot 1 through imageConverter, and the resulting Image becomes the first Range
            // argument.
            16 -> {
                val range = value as List<Any?>
                val launchable = (range.get(0) as TextElementType?)!!
                val maxLines = (range.get(2) as Int?)!!
                val exclude = (range.get(3) as Int?)!!
                val tag = (range.get(4) as String?)!!
                // An ordinal outside 0 to 6 reaches the else arm and throws
                // NoWhenBranchMatchedException.
                return when (launchable.ordinal) {
                    0 -> {
                        val item = range.get(1)
                        val converter = Helpers.intentConverter
                        val restored = if (item != false && item != null)
                            (converter.restore as Function1<Any?, Any?>).invoke(item) as Paragraph
                            else null
                        Range(restored!!, maxLines, exclude, tag)
                    }
                    1 -> {
                        val item = range.get(1)
                        val converter = Helpers.stackConverter
                        val restored = if (item != false && item != null)
                            (converter.restore as Function1<Any?, Any?>).invoke(item) as Span
                            else null
                        Range(restored!!, maxLines, exclude, tag)
                    }
                    2 -> {
                        val item = range.get(1)
                        val converter = Helpers.primaryConverter
                        val restored = if (item != false && item != null)
                            (converter.restore as Function1<Any?, Any?>).invoke(item) as TextRoot
                            else null
                        Range(restored!!, maxLines, exclude, tag)
                    }
                    3 -> {
                        val item = range.get(1)
                        val converter = Helpers.imageConverter
                        val restored = if (item != false && item != null)
                            (converter.restore as Function1<Any?, Any?>).invoke(item) as Image
                            else null
                        Range(restored!!, maxLines, exclude, tag)
                    }
                    4 -> {
                        val item = range.get(1)
                        val converter = Helpers.brushConverter
                        val restored = if (item != false && item != null)
                            (converter.restore as Function1<Any?, Any?>).invoke(item) as BrushLayer
                            else null
                        Range(restored!!, maxLines, exclude, tag)
                    }
                    5 -> {
                        val item = range.get(1)
                        val converter = Helpers.highlightConverter
                        val restored = if (item != false && item != null)
                            (converter.restore as Function1<Any?, Any?>).invoke(item) as Highlight
                            else null
                        Range(restored!!, maxLines, exclude, tag)
                    }
                    // Ordinal 6 uses no converter: slot 1 must already be a String, so a false
                    // there throws ClassCastException instead of meaning absent.
                    6 -> {
                        val item = range.get(1)
                        val restored = if (item != null) item as String else null
                        Range(restored!!, maxLines, exclude, tag)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }

            // The saved Float is wrapped directly, so a null or non-Float value throws at the
            // cast.
            17 -> return Dimension(value as Float)
            // Slot 0 is the required text, and slot 1 is an optional Attributes rebuilt by
            // Helpers.primary. A false or null slot 1 leaves the Highlight without a style.
            18 -> {
                val rect = value as List<Any?>
                val text = (rect.get(0) as String?)!!
                val item = rect.get(1)
                val converter = Helpers.primary
                val style = if (item != false && item != null)
                    (converter.restore as Function1<Any?, Any?>).invoke(item) as Attributes
                    else null
                return Highlight(text, style)
            }

            // A saved false stands for the unspecified value. Any other value must be an Int,
            // which packInt packs before it is wrapped, so null throws ClassCastException.
            19 -> return if (value == false) PackedValue(PackedValue.UNSPECIFIED)
                else PackedValue(packInt(value as Int))
            // The saved Int becomes the FontWeightKey argument as it is.
            20 -> {
                val primary = FontWeightKey.primary
                return FontWeightKey(value as Int)
            }
            // This uses the same two-slot layout as the Highlight branch, text and then optional
            // Attributes, but builds a BrushLayer.
            21 -> {
                val item = value as List<Any?>
                val text = (item.get(0) as String?)!!
                val styleItem = item.get(1)
                val converter = Helpers.primary
                val style = if (styleItem != false && styleItem != null)
                    (converter.restore as Function1<Any?, Any?>).invoke(styleItem) as Attributes
                    else null
                return BrushLayer(text, style)
            }

            // Each element is rebuilt by localeConverter and none may be false or null, or the !!
            // throws. The list keeps its order inside the returned LocaleGroup.
            22 -> {
                val it = value as List<Any?>
                val destination = ArrayList<LocaleKey>(it.size)
                for (index in 0 until it.size) {
                    val item = it.get(index)
                    val converter = Helpers.localeConverter
                    val locale = if (item == false || item == null) null
                        else (converter.restore as Function1<Any?, Any?>).invoke(item) as LocaleKey
                    destination.add(locale!!)
                }
                return LocaleGroup(destination)
            }

            // The string is parsed by LocaleResolver.instance, and the resulting Locale is wrapped
            // in a LocaleKey.
            23 -> {
                val tag = value as String
                val locale: Locale = LocaleResolver.instance.parse(tag)
                return LocaleKey(locale)
            }
            24 -> {
                // Two packed NaN floats mark the unspecified value.
                return if (value == false) ElapsedTime(9205357640488583168L) else {
                    // Otherwise slots 0 and 1 must both be Floats; packFloats joins them into the
                    // single long that ElapsedTime holds.
                    val list = value as List<Any?>
                    val x = (list.get(0) as Float?)!!
                    val y = (list.get(1) as Float?)!!
                    ElapsedTime(packFloats(x, y))
                }
            }

            // Because && binds tighter than ||, a false slot counts as absent only when its
            // converter is not a ValueClassConverter. A ValueClassConverter receives false in
            // restore like any other value. Null is always absent, and the !! then makes the unit
            // slot required.
            25 -> {
                val properties = value as List<Any?>
                val first = (properties.get(0) as IntX?)!!
                val second = (properties.get(1) as IntY?)!!
                val unitItem = properties.get(2)
                val types = UnitValue.TYPES
                val unitConverter = Helpers.secondary
                val unit = (if (unitItem == false && unitConverter !is ValueClassConverter || unitItem == null) null
                    else (unitConverter.restore as Function1<Any?, Any?>).invoke(unitItem) as UnitValue)!!
                val optionItem = properties.get(3)
                val defaultOption = ParagraphOption.DEFAULT
                val optionConverter = Helpers.hasPendingItems
                val option = if (optionItem != false && optionItem != null)
                    (optionConverter.restore as Function1<Any?, Any?>).invoke(optionItem) as ParagraphOption
                    else null
                // Only the three value fields and the optional option come from the list. The
                // other constructor arguments are fixed: three nulls, 0 and Int.MIN_VALUE.
                return Paragraph(first.value, second.value, unit.value, option, null, null,
                    0, Int.MIN_VALUE, null)
            }

            // All three slots are required. Slots 0 and 1 follow the same
            // false/ValueClassConverter rule before their !!, and slot 2 must be a non-null Float.
            26 -> {
                val set = value as List<Any?>
                val defaultSpacing = Spacing.DEFAULT
                val packedItem = set.get(0)
                val marker = PackedValue.MARKER
                val packedConverter = Helpers.packedValueConverter
                val packed = (if (packedItem == false && packedConverter !is ValueClassConverter || packedItem == null) null
                    else (packedConverter.restore as Function1<Any?, Any?>).invoke(packedItem) as PackedValue)!!
                val timeItem = set.get(1)
                val timeConverter = Helpers.elapsedTimeConverter
                val time = (if (timeItem == false && timeConverter !is ValueClassConverter || timeItem == null) null
                    else (timeConverter.restore as Function1<Any?, Any?>).invoke(timeItem) as ElapsedTime)!!
                val amount = (set.get(2) as Float?)!!
                return Spacing(packed.value, time.value, amount)
            }

            // Slots 0 to 13 are read, except slot 5; null goes into that position of the Span
            // call. Color, size, spacing unit and background are required and use the
            // false/ValueClassConverter rule. The other converted slots treat false or null as
            // absent.
            27 -> {
                val span = value as List<Any?>
                val colorItem = span.get(0)
                val marker = PackedValue.MARKER
                val packedConverter = Helpers.packedValueConverter
                val color = (if (colorItem == false && packedConverter !is ValueClassConverter || colorItem == null) null
                    else (packedConverter.restore as Function1<Any?, Any?>).invoke(colorItem) as PackedValue)!!
                val sizeItem = span.get(1)
                val types = UnitValue.TYPES
                val unitConverter = Helpers.secondary
                val size = (if (sizeItem == false && unitConverter !is ValueClassConverter || sizeItem == null) null
                    else (unitConverter.restore as Function1<Any?, Any?>).invoke(sizeItem) as UnitValue)!!
                val weightItem = span.get(2)
                val primary = FontWeightKey.primary
                val weightConverter = Helpers.fontWeightConverter
                val weight = if (weightItem == false || weightItem == null) null
                    else (weightConverter.restore as Function1<Any?, Any?>).invoke(weightItem) as FontWeightKey
                // Slots 3, 4 and 6 are cast directly with no converter, so each must hold null or
                // exactly its own type; a false there throws ClassCastException.
                val styleItem = span.get(3)
                val style = if (styleItem != null) styleItem as StyleMode else null
                val modeItem = span.get(4)
                val mode = if (modeItem != null) modeItem as RenderMode else null
                val familyItem = span.get(6)
                val family = if (familyItem != null) familyItem as String else null
                val spacingUnitItem = span.get(7)
                val spacingUnit = (if (spacingUnitItem == false && unitConverter !is ValueClassConverter || spacingUnitItem == null) null
                    else (unitConverter.restore as Function1<Any?, Any?>).invoke(spacingUnitItem) as UnitValue)!!
                val dimensionItem = span.get(8)
                val dimensionConverter = Helpers.dimensionConverter
                val dimension = if (dimensionItem == false || dimensionItem == null) null
                    else (dimensionConverter.restore as Function1<Any?, Any?>).invoke(dimensionItem) as Dimension
                val pairItem = span.get(9)
                val pairConverter = Helpers.floatPairConverter
                val pair = if (pairItem == false || pairItem == null) null
                    else (pairConverter.restore as Function1<Any?, Any?>).invoke(pairItem) as FloatPair
                val localesItem = span.get(10)
                val defaultLocales = LocaleGroup.DEFAULT
                val localesConverter = Helpers.localeGroupConverter
                val locales = if (localesItem == false || localesItem == null) null
                    else (localesConverter.restore as Function1<Any?, Any?>).invoke(localesItem) as LocaleGroup
                val backgroundItem = span.get(11)
                val background = (if (backgroundItem == false && packedConverter !is ValueClassConverter || backgroundItem == null) null
                    else (packedConverter.restore as Function1<Any?, Any?>).invoke(backgroundItem) as PackedValue)!!
                val borderItem = span.get(12)
                val borderConverter = Helpers.borderSpecConverter
                val border = if (borderItem == false || borderItem == null) null
                    else (borderConverter.restore as Function1<Any?, Any?>).invoke(borderItem) as BorderSpec
                // Slot 13 is rebuilt by spacingConverter into a nested Spacing, which runs the
                // Spacing branch above when that converter uses it.
                val spacingItem = span.get(13)
                val defaultSpacing = Spacing.DEFAULT
                val spacingConverter = Helpers.spacingConverter
                val spacing = if (spacingItem != false && spacingItem != null)
                    (spacingConverter.restore as Function1<Any?, Any?>).invoke(spacingItem) as Spacing
                    else null
                // Value-class slots pass their unwrapped .value, while optional objects go in as
                // they are and may be null; the final 49184 is a fixed argument.
                return Span(color.value, size.value, weight, style, mode, null, family, spacingUnit.value,
                    dimension, pair, locales, background.value, border, spacing, 49184)
            }

            // The saved Int is passed straight to BorderSpec.
            28 -> return BorderSpec(value as Int)
            else -> {
                // Any id without its own branch, including 29, lands here. Slots 0 and 1 may be
                // any Number and are converted with toFloat, so [1, 2.5] gives FloatPair(1.0f,
                // 2.5f).
                val pair = value as List<Any?>
                return FloatPair(
                    (pair.get(0) as kotlin.Number).toFloat(),
                    (pair.get(1) as kotlin.Number).toFloat()
                )
            }
        }
    }

    /**
     * INSTANCE_n is built with id n and arity 1, so callers can share one object for each id
     * instead of creating new ones.
     */
    companion object {
        @JvmField
        val INSTANCE_0: ValueConverter = ValueConverter(1, 0)

        @JvmField
        val INSTANCE_1: ValueConverter = ValueConverter(1, 1)

        @JvmField
        val INSTANCE_2: ValueConverter = ValueConverter(1, 2)

        @JvmField
        val INSTANCE_3: ValueConverter = ValueConverter(1, 3)

        @JvmField
        val INSTANCE_4: ValueConverter = ValueConverter(1, 4)

        @JvmField
        val INSTANCE_5: ValueConverter = ValueConverter(1, 5)

        @JvmField
        val INSTANCE_6: ValueConverter = ValueConverter(1, 6)

        @JvmField
        val INSTANCE_7: ValueConverter = ValueConverter(1, 7)

        @JvmField
        val INSTANCE_8: ValueConverter = ValueConverter(1, 8)

        @JvmField
        val INSTANCE_9: ValueConverter = ValueConverter(1, 9)

        @JvmField
        val INSTANCE_10: ValueConverter = ValueConverter(1, 10)

        @JvmField
        val INSTANCE_11: ValueConverter = ValueConverter(1, 11)

        @JvmField
        val INSTANCE_12: ValueConverter = ValueConverter(1, 12)

        @JvmField
        val INSTANCE_13: ValueConverter = ValueConverter(1, 13)

        @JvmField
        val INSTANCE_14: ValueConverter = ValueConverter(1, 14)

        @JvmField
        val INSTANCE_15: ValueConverter = ValueConverter(1, 15)

        @JvmField
        val INSTANCE_16: ValueConverter = ValueConverter(1, 16)

        @JvmField
        val INSTANCE_17: ValueConverter = ValueConverter(1, 17)

        @JvmField
        val INSTANCE_18: ValueConverter = ValueConverter(1, 18)

        @JvmField
        val INSTANCE_19: ValueConverter = ValueConverter(1, 19)

        @JvmField
        val INSTANCE_20: ValueConverter = ValueConverter(1, 20)

        @JvmField
        val INSTANCE_21: ValueConverter = ValueConverter(1, 21)

        @JvmField
        val INSTANCE_22: ValueConverter = ValueConverter(1, 22)

        @JvmField
        val INSTANCE_23: ValueConverter = ValueConverter(1, 23)

        @JvmField
        val INSTANCE_24: ValueConverter = ValueConverter(1, 24)

        @JvmField
        val INSTANCE_25: ValueConverter = ValueConverter(1, 25)

        @JvmField
        val INSTANCE_26: ValueConverter = ValueConverter(1, 26)

        @JvmField
        val INSTANCE_27: ValueConverter = ValueConverter(1, 27)

        @JvmField
        val INSTANCE_28: ValueConverter = ValueConverter(1, 28)

        /**
         * Id 29 has no branch of its own, so this instance always takes the FloatPair path.
         */
        @JvmField
        val INSTANCE_29: ValueConverter = ValueConverter(1, 29)
    }
}

/*
 * A three-argument composable lambda (receiver modifier, composer, changed flags) that limits
 * height to a range of text lines. From minSpan and maxSpan it measures one and two sample lines
 * in the given style, derives the per-line step, and returns a height-constrained modifier. The
 * resolved style, the font state and both heights are cached in composer slots and recomputed only
 * when their inputs change.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.State;
import androidx.compose.ui.unit.LayoutDirection;

public final class SpanMeasurePolicy extends Lambda implements CacheReader {
    public final int maxSpan;
    public final int minSpan;
    public final Descriptor spacing;

    public SpanMeasurePolicy(int minSpan, int maxSpan, Descriptor spacing) {
        super(3);
        this.minSpan = minSpan;
        this.maxSpan = maxSpan;
        this.spacing = spacing;
    }

    @Override
    public final Object measure(Object receiver, Object composerArg, Object changedFlags) {
        Modifier modifierChain = (Modifier) receiver;
        Composer composer = (Composer) composerArg;
        ((Number) changedFlags).intValue();
        // Both return paths must call endReplaceGroup to balance this group. The remembered slots
        // below must be read in the same order on every pass, because the composer hands them out
        // by position.
        composer.startReplaceGroup(408240218);
        int minSpan = this.minSpan;
        int maxSpan = this.maxSpan;
        ComposeLauncherUtils.validateSpans(minSpan, maxSpan);
        Modifier modifierChain2 = ModifierChains.EMPTY;
        // With a range of 1 to unbounded there is nothing to limit, so no text is measured and no
        // slots are used.
        if (minSpan == 1 && maxSpan == Integer.MAX_VALUE) {
            composer.endReplaceGroup(false);
            return modifierChain2;
        }
        Density density = (Density) composer.consume(FontStyles.DENSITY);
        FontResolver fontResolver = (FontResolver) composer.consume(FontStyles.FONT_RESOLVER);
        LayoutDirection clockContext = (LayoutDirection) composer.consume(FontStyles.CLOCK_CONTEXT);
        Descriptor descriptor = this.spacing;
        // The style is merged with defaults again only when the descriptor or the layout direction
        // changes, or on first composition when the slot is empty.
        boolean descriptorChanged = composer.changed(descriptor) | composer.changed(clockContext);
        Object resolvedDescriptor = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (descriptorChanged || resolvedDescriptor == empty) {
            resolvedDescriptor = FloatBoxer.withDefaults(descriptor, clockContext);
            composer.updateRememberedValue(resolvedDescriptor);
        }
        Descriptor descriptor2 = (Descriptor) resolvedDescriptor;
        boolean fontChanged = composer.changed(fontResolver) | composer.changed(descriptor2);
        Object fontState = composer.rememberedValue();
        if (fontChanged || fontState == empty) {
            TextAttributes attributes = descriptor2.attributes;
            TypefaceFamily family = attributes.family;
            TypefaceWeight weight = attributes.weight;
            // A missing weight, style or synthesis falls back to DEFAULT, 0 or 1 before the font
            // is resolved.
            TypefaceWeight resolvedWeight = weight == null ? TypefaceWeight.DEFAULT : weight;
            TypefaceStyle style = attributes.style;
            int styleValue = style != null ? style.value : 0;
            TypefaceSynthesis synthesis = attributes.synthesis;
            State producedState = (State) fontResolver.resolve(family, resolvedWeight, styleValue, synthesis != null ? synthesis.value : 1);
            composer.updateRememberedValue(producedState);
            fontState = producedState;
        }
        Object value = ((State) fontState).getValue();
        boolean singleLineChanged = composer.changed(density) | composer.changed(fontResolver) | composer.changed(descriptor) | composer.changed(clockContext) | composer.changed(value);
        Object singleLineHeight = composer.rememberedValue();
        if (singleLineChanged || singleLineHeight == empty) {
            // Height of a single sample line, taken from the low 32 bits of the packed size.
            singleLineHeight = Integer.valueOf((int) (TextMeasureHelper.measureSize(descriptor2, density, fontResolver, TextMeasureHelper.SAMPLE_TEXT, 1) & 4294967295L));
            composer.updateRememberedValue(singleLineHeight);
        }
        int firstLineHeight = ((Number) singleLineHeight).intValue();
        Object value2 = ((State) fontState).getValue();
        boolean twoLinesChanged = composer.changed(density) | composer.changed(fontResolver) | composer.changed(descriptor) | composer.changed(clockContext) | composer.changed(value2);
        Object twoLinesHeight = composer.rememberedValue();
        if (twoLinesChanged || twoLinesHeight == empty) {
            twoLinesHeight = Integer.valueOf((int) (TextMeasureHelper.measureSize(descriptor2, density, fontResolver, TextMeasureHelper.SAMPLE_TEXT + "\n" + TextMeasureHelper.SAMPLE_TEXT, 2) & 4294967295L));
            composer.updateRememberedValue(twoLinesHeight);
        }
        // The per-line step is the two-line height minus the one-line height; for example, 36
        // minus 20 gives 16 px.
        int lineHeight = ((Number) twoLinesHeight).intValue() - firstLineHeight;
        // Height for n lines is (n − 1) × step + first line. With first 20 and step 16, minSpan 3
        // gives 2 × 16 + 20 = 52 px. A span of 1 or MAX_VALUE leaves that bound null.
        Integer minHeight = minSpan == 1 ? null : Integer.valueOf(((minSpan - 1) * lineHeight) + firstLineHeight);
        Integer maxHeight = maxSpan != Integer.MAX_VALUE ? Integer.valueOf(((maxSpan - 1) * lineHeight) + firstLineHeight) : null;
        // Pixel bounds are converted to dp with the current density, and a null bound is passed as
        // Float.NaN.
        Modifier result = androidx.compose.foundation.layout.FsyenhgwXho7i6u2a.Vfv32Ld1YOv5wuTXHmgEya9v1TK(modifierChain2, minHeight != null ? density.toDp(minHeight.intValue()) : Float.NaN, maxHeight != null ? density.toDp(maxHeight.intValue()) : Float.NaN);
        composer.endReplaceGroup(false);
        return result;
    }
}

/*
 * Holds shared text-style constants built once in the static initializer, plus helpers for
 * interpolating and merging style values. lerpDiscrete snaps between two values at the halfway
 * point. lerpColor uses lerpDiscrete when either packed value is unspecified, and otherwise blends
 * the two values numerically after checking that their types agree. merge overlays only the
 * arguments that are actually given onto an existing TextStyle: it first scans for any difference
 * so an unchanged style comes back as is, then builds the foreground brush and resolves every
 * other field argument-first.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;

public abstract class TextStyleKt {
    public static final ForegroundStyle DefaultStyle;
    public static final long Inherit;
    public static final long Transparent;
    public static final long Unset;

    static {
        Unset = BitUtils.packType(14);
        Transparent = BitUtils.packType(0);
        Inherit = PaletteToneConstants.InheritColor;
        long color = PaletteToneConstants.DefaultColor;
        // 16L is the value this file treats as no color, the same check merge applies to color and
        // background; in that case the default falls back to the unspecified brush.
        DefaultStyle = color != 16L ? new SolidColorBrush(color) : BrushDefaults.Unspecified;
    }

    public static final Object lerpDiscrete(float fraction, Object colorSpace, Object width) {
        // Picks the second value for a fraction below 0.5 and the third otherwise, so 0.49 gives
        // colorSpace while 0.5, 0.8 and NaN (any comparison with NaN is false) give width.
        return !(fraction < 0.5) ? width : colorSpace;
    }

    public static final long lerpColor(long start, long stop, float fraction) {
        // If either end is unspecified there is nothing to blend, so the result jumps from start
        // to stop at fraction 0.5; wrapping in TextUnit lets lerpDiscrete take objects, and .value
        // unwraps the chosen long.
        if (BitUtils.isUnspecified(start) || BitUtils.isUnspecified(stop)) {
            return ((TextUnit) lerpDiscrete(fraction, new TextUnit(start), new TextUnit(stop))).value;
        }
        if (BitUtils.isUnspecified(start) || BitUtils.isUnspecified(stop)) {
            throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
        }
        // Values of different types cannot be blended; the message names both types as
        // TextUnitUtils describes them.
        if (!TextUnitUtils.sameBits(TextUnit.getType(start), TextUnit.getType(stop))) {
            StringBuilder acceleration = new StringBuilder("Cannot perform operation for ");
            acceleration.append(TextUnitUtils.describe(TextUnit.getType(start)));
            acceleration.append(" and ");
            acceleration.append(TextUnitUtils.describe(TextUnit.getType(stop)));
            throw new IllegalArgumentException(acceleration.toString().toString());
        }
        // The numeric parts are linearly interpolated and recombined by BitUtils.mix with the part
        // of start selected by the mask.
        return BitUtils.mix(Intrinsics.lerp(TextUnit.getValue(start), TextUnit.getValue(stop), fraction), 1095216660480L & start);
    }

    // Returns textStyle itself when none of the given values changes it.
    public static final TextStyle merge(TextStyle textStyle, long color, Brush brush, float alpha, long fontSize, FontWeightKey fontWeight, FontStyles fontStyle, 
                                       FontSynthesis fontSynthesis, FontFamilyKey fontFamily, String fontFeatureSettings, long letterSpacing, BaselineShift baselineShift, 
                                       TextGeometricTransform textGeometricTransform, LocaleList localeList, long background, DecodeListener decodeListener, 
                                       Shadow shadow, PlatformTextStyle platformTextStyle, DrawStyle drawStyle) {
        boolean textStyleMatch;
        
        // An argument counts as given only when it differs from its absent marker: null for
        // objects, unspecified for fontSize and letterSpacing, 16 for color and background. color
        // is compared only when no brush is passed, alpha only when one is, and fontFamily by
        // reference. brush itself is always compared, so passing null while the style has a brush
        // also counts as a change.
        if (!BitUtils.isUnspecified(fontSize) && !TextUnit.equalsUnit(fontSize, textStyle.fontSize) ||
            (brush != null ? false : (color != 16L) && !PaletteToneConstants.colorEquals(color, textStyle.spanStyle.getColor())) ||
            (fontStyle != null && !fontStyle.equals(textStyle.fontStyle)) ||
            (fontWeight != null && !fontWeight.equals(textStyle.fontWeight)) ||
            (fontFamily != null && fontFamily != textStyle.fontFamily) ||
            (!BitUtils.isUnspecified(letterSpacing) && !TextUnit.equalsUnit(letterSpacing, textStyle.letterSpacing)) ||
            (decodeListener != null && !decodeListener.equals(textStyle.textDecoration)) ||
            !Intrinsics.areEqual(brush, textStyle.spanStyle.getBrush()) ||
            (brush != null && alpha != textStyle.spanStyle.getAlpha()) ||
            (fontSynthesis != null && !fontSynthesis.equals(textStyle.fontSynthesis)) ||
            (fontFeatureSettings != null && !fontFeatureSettings.equals(textStyle.fontFeatureSettings)) ||
            (baselineShift != null && !baselineShift.equals(textStyle.baselineShift)) ||
            (textGeometricTransform != null && !textGeometricTransform.equals(textStyle.textGeometricTransform)) ||
            (localeList != null && !localeList.equals(textStyle.localeList)) ||
            (background != 16L && !PaletteToneConstants.colorEquals(background, textStyle.background)) ||
            (shadow != null && !shadow.equals(textStyle.shadow)) ||
            (platformTextStyle != null && !platformTextStyle.equals(textStyle.platformStyle)) ||
            (drawStyle != null && !drawStyle.equals(textStyle.drawStyle))) {
            
            textStyleMatch = true;
        } else {
            textStyleMatch = false;
        }
        
        if (!textStyleMatch) {
            return textStyle;
        }
        
        // Builds the foreground from the arguments; it stays Unspecified when neither a brush nor
        // a color is given.
        ForegroundStyle spanBrush = BrushDefaults.Unspecified;
        if (brush != null) {
            if (brush instanceof Offset) {
                // An Offset brush's packed colour gets alpha applied and becomes a SolidColorBrush
                // unless the result is 16.
                long solidColor = StringResources.applyAlpha(alpha, ((Offset) brush).packedValue);
                if (solidColor != 16) {
                    spanBrush = new SolidColorBrush(solidColor);
                }
            } else if (brush instanceof ShaderBrush) {
                spanBrush = new BrushStyle((ShaderBrush) brush, alpha);
            } else {
                // Any brush other than Offset or ShaderBrush ends the merge with
                // UnsupportedDrawableException.
                throw new UnsupportedDrawableException();
            }
        } else if (color != 16) {
            spanBrush = new SolidColorBrush(color);
        }
        
        // The new foreground is handed to the existing span style's mergeWith rather than
        // replacing it outright.
        ForegroundStyle mergedBrush = textStyle.spanStyle.mergeWith(spanBrush);
        // From here each field takes the argument when it is given and keeps the style's own value
        // otherwise, using the same absent markers as the scan above.
        FontFamilyKey resolvedFontFamily = (fontFamily == null) ? textStyle.fontFamily : fontFamily;
        long resolvedFontSize = BitUtils.isUnspecified(fontSize) ? textStyle.fontSize : fontSize;
        FontWeightKey resolvedFontWeight = (fontWeight == null) ? textStyle.fontWeight : fontWeight;
        FontStyles resolvedFontStyle = (fontStyle == null) ? textStyle.fontStyle : fontStyle;
        FontSynthesis resolvedFontSynthesis = (fontSynthesis == null) ? textStyle.fontSynthesis : fontSynthesis;
        String resolvedFontFeatureSettings = (fontFeatureSettings == null) ? textStyle.fontFeatureSettings : fontFeatureSettings;
        
        // The remaining fields are resolved inline, in the order the TextStyle constructor takes
        // them.
        return new TextStyle(
            mergedBrush,
            resolvedFontSize,
            resolvedFontWeight,
            resolvedFontStyle,
            resolvedFontSynthesis,
            resolvedFontFamily,
            resolvedFontFeatureSettings,
            BitUtils.isUnspecified(letterSpacing) ? textStyle.letterSpacing : letterSpacing,
            (baselineShift == null) ? textStyle.baselineShift : baselineShift,
            (textGeometricTransform == null) ? textStyle.textGeometricTransform : textGeometricTransform,
            (localeList == null) ? textStyle.localeList : localeList,
            (background == 16) ? textStyle.background : background,
            (decodeListener == null) ? textStyle.textDecoration : decodeListener,
            (shadow == null) ? textStyle.shadow : shadow,
            (textStyle.platformStyle == null) ? platformTextStyle : textStyle.platformStyle,
            (drawStyle == null) ? textStyle.drawStyle : drawStyle
        );
    }
}

package com.android.launcher3;

import androidx.compose.animation.core.Animation;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.geometry.SizeKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import androidx.compose.ui.input.pointer.PointerEventPass;
import androidx.compose.ui.unit.Density;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Static helpers that fill in default arguments from a bit mask and then forward the call, plus
 * small string-building helpers. The draw helpers are Compose's DrawScope default-argument calls:
 * each goes to the real DrawScope "$default" function with the caller's mask.
 */
public abstract class ResultFormatter {
    public static String appendFloatChar(StringBuilder b, float value, char c) {
        b.append(value);
        b.append(c);
        return b.toString();
    }

    public static void drawImageDefaults(DrawScope instance, Path path, Brush brush, float alpha,
                           DrawStyle style, int mask) {
        // drawPath(path, brush, alpha, style, colorFilter, blendMode): each set bit in mask means
        // the caller left that argument out (4 alpha, 8 style, 32 blend mode), so its default
        // replaces the passed value.
        ComposeCalls.call(DrawScope.class, "drawPath-GBMwjPU$default", instance, path, brush, alpha, style, null, 0, mask, null);
    }

    public static String appendIntChar(StringBuilder b, int value, char c) {
        b.append(value);
        b.append(c);
        return b.toString();
    }

    public static void appendIntStrings(StringBuilder b, int i, String s1, String s2, String s3) {
        b.append(i);
        b.append(s1);
        b.append(s2);
        b.append(s3);
    }

    public static String concatLong(String prefix, long value) {
        return new StringBuilder(prefix).append(value).toString();
    }

    public static String concatBuilder(String prefix, StringBuilder builder) {
        return new StringBuilder(prefix).append((Object) builder).toString();
    }

    public static void drawWithOffset(DrawScope layoutParams, Brush position, long size, long colors, long opacity, DrawStyle brush, int opacityOr) {
        // drawRoundRect(brush, topLeft, size, cornerRadius, alpha, style...): bit 2 resets the
        // offset to 0, and bit 4 makes the size the area left from that offset to the far edge of
        // the draw area. Alpha is always 1 here, whatever flags the caller passes.
        ComposeCalls.call(DrawScope.class, "drawRoundRect-ZuiqVtQ$default", layoutParams, position, size, colors, opacity, 1.0f, brush, null, 3, opacityOr, null);
    }

    public static void drawWithStyle(Canvas layoutParams, Path instance) {
        // clipPath with the default clip op, Intersect (1).
        ComposeCalls.callOn(layoutParams, "clipPath-mtrdD-E", instance, 1);
    }

    public static void drawArcDefaults(DrawScope uriport, long position, long size, long colors, float angle, int start, int sweep) {
        // drawLine(color, start, end, strokeWidth, cap...): when bit 16 is set, the default cap
        // (0) is passed instead of start.
        ComposeCalls.call(DrawScope.class, "drawLine-NGM6Ib0$default", uriport, position, size, colors, angle, start, null, 1.0f, null, 3, sweep, null);
    }

    public static int scaleOffset(int i, int factor, long value) {
        // One step of a data class hashCode over a Color field (the colour's hash is its long's).
        return (Long.hashCode(value) + i) * factor;
    }

    public static void failWithMessage(StringBuilder msg, int a, String e, String text, String message) {
        msg.append(a);
        msg.append(e);
        msg.append(text);
        msg.append(message);
        // ErrorReporter.throwIllegalState = PackageObserverRegistry's first-commit throwIllegalState
        // (same static, same body: throws IllegalStateException with the message).
        PackageObserverRegistry.throwIllegalState(msg.toString());
        // throwIllegalState is expected to throw; this statement only tells the compiler that the
        // method never returns normally.
        throw null;
    }

    public static StringBuilder newBuilderChecked(String s1, String s2) {
        Intrinsics.checkNotNullParameter(s1, s2);
        return new StringBuilder();
    }

    public static void drawLineDefaults(DrawScope instance, Brush brush, long position, long size, float h, DrawStyle fillLineType, int i, int flags) {
        // drawRect(brush, topLeft, size, alpha, style, colorFilter, blendMode): bit 2 zeroes the
        // origin, bit 4 sizes from that origin to the far edge, 8 alpha 1, 16 Fill, 64 blend mode.
        ComposeCalls.call(DrawScope.class, "drawRect-AsUm42w$default", instance, brush, position, size, h, fillLineType, null, i, flags, null);
    }

    public static int toRoundedPx(Density instance, float value) {
        float px = value * instance.getDensity();
        // Infinite pixel values are clamped to Integer.MAX_VALUE rather than handed to Math.round;
        // NaN still rounds to 0.
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }

    public static void resetAndApply(long value, DrawContext repeat) {
        // The end of a transformed draw: restore the canvas, then the previous size.
        repeat.getCanvas().restore();
        ComposeCalls.callOn(repeat, "setSize-uvyYCjk", value);
    }

    public static String alignmentName(int alignmentType) {
        switch (alignmentType) {
            case 1: return "NONE";
            case 2: return "LEFT";
            case 3: return "TOP";
            case 4: return "RIGHT";
            case 5: return "BOTTOM";
            case 6: return "BASELINE";
            case 7: return "CENTER";
            case 8: return "CENTER_X";
            case 9: return "CENTER_Y";
            // Any type outside 1 to 9 throws a NullPointerException through throw null.
            default: throw null;
        }
    }

    public static float toPx(long scaleFactor, Density density) {
        // Density's own Sp conversion (it throws "Only Sp can convert to Px" for other units).
        return (Float) ComposeCalls.call(Density.class, "access$toPx--R2X_6o$jd", density, scaleFactor);
    }

    public static ClassCastException classCastFor(Object from) {
        // This dereference throws a NullPointerException when from is null.
        from.getClass();
        return new ClassCastException();
    }

    public static void drawWithCenter(DrawScope instance, long center, float radius, long zeroSize, DrawStyle startAngle, int flags) {
        // drawCircle(color, radius, center, alpha, style...): the zeroSize argument is the
        // position unless bit 4 asks for the centre of the draw area; alpha is always 1.
        ComposeCalls.call(DrawScope.class, "drawCircle-VaOC9Bg$default", instance, center, radius, zeroSize, 1.0f, startAngle, null, 3, flags, null);
    }

    public static StringBuilder concatThree(String prefix, String value, String a) {
        return new StringBuilder(prefix).append(value).append(a);
    }

    public static void drawImageDefaults2(DrawScope instance, ImageBitmap image, long motionPos, long semSize, long startSize, float alpha, ColorFilter style, int pathLineCap, int capOrStrokeJoin) {
        // drawImage(image, srcOffset, srcSize, dstOffset, dstSize, alpha, style, colorFilter,
        // blendMode, filterQuality): the destination offset is always 0 and the style Fill. Bit 16
        // makes the destination size equal to the source size, and bit 512 forces the default
        // filter quality (1).
        ComposeCalls.call(DrawScope.class, "drawImage-AZ2fEMs$default", instance, image, motionPos, semSize, 0L, startSize, alpha, null, style, 3, pathLineCap, capOrStrokeJoin | 8 | 64, null);
    }

    public static long packOffset(long radius, Density density) {
        // Density.toSize(DpSize): the unspecified marker (two NaN floats) is kept, and otherwise
        // each Dp dimension is converted to pixels.
        return (Long) ComposeCalls.call(Density.class, "access$toSize-XkaWNTQ$jd", density, radius);
    }

    public static void drawRectWithColor(DrawScope drawScope, long colorGroup, long size, long strokeWidth, DrawStyle transform, int tileMode) {
        // drawRect(color, topLeft, size, alpha, style, colorFilter, blendMode): bit 2 zeroes the
        // origin, bit 4 measures the size from it to the far corner of the draw area, alpha is 1.
        ComposeCalls.call(DrawScope.class, "drawRect-n-J9OG0$default", drawScope, colorGroup, size, strokeWidth, 1.0f, transform, null, 0, tileMode, null);
    }

    /**
     * Maps 1 to 4 onto themselves; any other value throws a NullPointerException.
     */
    public static int toStateIndex(int i) {
        if (i != 1) {
            int season = 2;
            if (i != 2) {
                season = 3;
                if (i != 3) {
                    if (i == 4) {
                        return i;
                    }
                    throw null;
                }
            }
            return season;
        }
        return 1;
    }

    public static void drawRoundRectDefaults(DrawScope drawScope, long offset, long colorGroup, long size, long transform, DrawStyle capOrStrokeJoin, int tileMode) {
        // drawRoundRect(color, topLeft, size, cornerRadius, style, alpha...): bit 2 zeroes the
        // origin; alpha is 1.
        ComposeCalls.call(DrawScope.class, "drawRoundRect-u-Aw5IA$default", drawScope, offset, colorGroup, size, transform, capOrStrokeJoin, 1.0f, null, 3, tileMode, null);
    }

    public static StringBuilder newBuilderFrom(String s1) {
        StringBuilder sb = new StringBuilder();
        sb.append(s1);
        return sb;
    }

    public static long subtractPacked(long x, long offset) {
        // For example, a size of 100x50 minus an offset of (10, 5) gives 90x45.
        // A Size packs width then height, an Offset x then y, each as the high and low 32 bits.
        return SizeKt.Size(Float.intBitsToFloat((int) (x >> 32)) - Float.intBitsToFloat((int) (offset >> 32)),
                Float.intBitsToFloat((int) x) - Float.intBitsToFloat((int) offset));
    }

    public static Object evaluateMain(AwaitPointerEventScope instance, Continuation initializer) {
        return instance.awaitPointerEvent(PointerEventPass.Main, initializer);
    }

    public static void drawCentered(DrawScope instance, Brush brush) {
        // drawCircle(brush) with every other argument at its default: the radius is half the
        // shorter side, so the shape fits inside the draw area, centred on it.
        ComposeCalls.call(DrawScope.class, "drawCircle-V9BoPsw$default", instance, brush, 0.0f, 0L, 1.0f, null, null, 3, 126, null);
    }

    public static String appendBoolChar(StringBuilder b, boolean flag, char c) {
        b.append(flag);
        b.append(c);
        return b.toString();
    }

    public static void applyPaintState(DrawScope instance, Brush brush, long l1, long l2, float positionX, float positionY, int flags) {
        // drawLine(brush, start, end, strokeWidth, cap, pathEffect, alpha, colorFilter, blendMode):
        // bit 64 gives alpha its default of 1; the cap is Butt (0), no path effect or colour filter,
        // SrcOver (3) blending.
        ComposeCalls.call(DrawScope.class, "drawLine-1RTmtNc$default", instance, brush, l1, l2, positionX, 0, null, positionY, null, 3, flags, null);
    }

    public static void drawFromBounds(DrawScope instance, ImageBitmap colorFilter, ColorFilter bounds) {
        // drawImage(image, topLeft, alpha, style, colorFilter, blendMode) at the origin, alpha 1,
        // Fill, SrcOver: only the colour filter is given.
        ComposeCalls.call(DrawScope.class, "drawImage-gbVJVH8$default", instance, colorFilter, 0L, 1.0f, null, bounds, 3, 46, null);
    }

    public static void requireNull(Object obj) {
        if (obj != null) {
            // Accepts only null; any non-null value throws ClassCastException.
            throw new ClassCastException();
        }
    }

    public static long sumOffsets(long radius, Density density) {
        // The reverse of packOffset: the unspecified marker is kept, and otherwise each pixel
        // dimension is converted to Dp.
        return (Long) ComposeCalls.call(Density.class, "access$toDpSize-k-rfVVM$jd", density, radius);
    }

    public static void configureBuilder(int key, Composer composer, int changed, Function2 object) {
        // The node's compositeKeyHash update: remember the new hash, then apply it to the node.
        composer.updateRememberedValue(Integer.valueOf(key));
        composer.apply(Integer.valueOf(changed), object);
    }

    public static void drawTextDefaults(DrawScope drawScope, ImageBitmap mask, long offset, DrawStyle outputBrightnessScale, int capOrStrokeJoin) {
        // drawImage(image, topLeft, alpha, style...): alpha 1, bit 8 gives the Fill style.
        ComposeCalls.call(DrawScope.class, "drawImage-gbVJVH8$default", drawScope, mask, offset, 1.0f, outputBrightnessScale, null, 3, capOrStrokeJoin, null);
    }

    public static String appendTwo(StringBuilder b, String s1, String s2) {
        b.append(s1);
        b.append(s2);
        return b.toString();
    }

    public static boolean isAtOrAfterEnd(Animation extent, long size) {
        // Animation.isFinishedFromNanos: the play time has reached the duration.
        return size >= extent.getDurationNanos();
    }
}

package com.android.launcher3;

import android.graphics.Paint;
import androidx.compose.runtime.Composer;

/**
 * Static helpers that fill in default arguments from a bit mask and then forward the call, plus
 * small string-building helpers.
 */
public abstract class ResultFormatter {
    public static String appendFloatChar(StringBuilder b, float value, char c) {
        b.append(value);
        b.append(c);
        return b.toString();
    }

    public static void drawImageDefaults(DrawScope instance, ImageBitmap image, Brush brush, float alpha,
                           ColorFilter2 colorFilter, int mask) {
        // Each set bit in mask means the caller left that argument out, so its default replaces
        // the passed value.
        if ((mask & 4) != 0) {
            alpha = 1.0f;
        }
        if ((mask & 8) != 0) {
            colorFilter = FillStyle.Default;
        }
        // Bit 32 selects 3 as the last argument; otherwise 0 is passed.
        instance.drawImage(image, brush, alpha, colorFilter, null, (mask & 32) != 0 ? 3 : 0);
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

    public static void drawWithOffset(DrawContext layoutParams, Offset position, long size, long colors, long opacity, DrawStyle brush, int opacityOr) {
        // Bit 2 resets the offset to 0, and bit 4 makes the size the area left from that offset to
        // the far edge of the draw area.
        if ((opacityOr & 2) != 0) {
            size = 0L;
        }
        if ((opacityOr & 4) != 0) {
            // This must run after the offset default, because the remaining size is measured from
            // the final offset.
            colors = subtractPacked(layoutParams.getSize(), size);
        }
        // Alpha is always 1 here, whatever flags the caller passes.
        float opacityValue = 1.0f;
        if ((opacityOr & 32) != 0) {
            brush = FillStyle.Default;
        }
        layoutParams.drawImageOffset(position, size, colors, opacity, opacityValue, brush, null, 3);
    }

    public static void drawWithStyle(DrawCommandSink layoutParams, ImageBitmap instance) {
        layoutParams.fillPath(instance, 1);
    }

    public static void drawArcDefaults(DrawScope uriport, long position, long size, long colors, float angle, int start, int sweep) {
        // When bit 16 is set, 0 is passed instead of start.
        int tileMode = (sweep & 16) != 0 ? 0 : start;
        uriport.drawArc(position, size, colors, angle, tileMode, 1.0f, null, 3);
    }

    public static int scaleOffset(int i, int factor, long value) {
        return (LongOffsets.offsetOf(value) + i) * factor;
    }

    public static void failWithMessage(StringBuilder msg, int a, String e, String text, String message) {
        msg.append(a);
        msg.append(e);
        msg.append(text);
        msg.append(message);
        ErrorReporter.throwIllegalState(msg.toString());
        // throwIllegalState is expected to throw; this statement only tells the compiler that the
        // method never returns normally.
        throw null;
    }

    public static StringBuilder newBuilderChecked(String s1, String s2) {
        NullSafety.checkNotNullParams(s1, s2);
        return new StringBuilder();
    }

    public static void drawLineDefaults(DrawScope instance, Brush brush, long position, long size, float h, DrawStyle fillLineType, int i, int flags) {
        // The order matters: size is worked out from the defaulted position, so a zero origin
        // gives the whole draw size.
        if ((flags & 2) != 0) {
            position = 0L;
        }
        if ((flags & 4) != 0) {
            size = subtractPacked(instance.getSize(), position);
        }
        float strokeWidth = (flags & 8) != 0 ? 1.0f : h;
        DrawStyle pathStyle = (flags & 16) != 0 ? FillStyle.Default : fillLineType;
        // Bit 64 forces 3 as the last argument; otherwise i is passed unchanged.
        instance.drawLineBrush(brush, position, size, strokeWidth, pathStyle, null, (flags & 64) != 0 ? 3 : i);
    }

    public static int toRoundedPx(Density instance, float value) {
        float px = instance.toPx(value);
        // Infinite pixel values are clamped to Integer.MAX_VALUE rather than handed to Math.round;
        // NaN still rounds to 0.
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }

    public static void resetAndApply(long value, AnimationBuilder repeat) {
        repeat.getSink().restore();
        repeat.setDuration(value);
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
        // 0x100000000L is the unit type of Sp values
        if (!UnitTypes.isSame(TextUnit.getType(scaleFactor), 4294967296L)) {
            throw new IllegalStateException("Only Sp can convert to Px");
        }
        return density.toPx(density.spToDp(scaleFactor));
    }

    public static ClassCastException classCastFor(Object from) {
        // This dereference throws a NullPointerException when from is null.
        from.getClass();
        return new ClassCastException();
    }

    public static void drawWithCenter(DrawScope instance, long center, float radius, long zeroSize, DrawStyle startAngle, int flags) {
        // The zeroSize argument is the position unless bit 4 asks for the centre of the draw area.
        long pos = zeroSize;
        if ((flags & 4) != 0) {
            pos = instance.getCenter();
        }
        float alpha = 1.0f;
        DrawStyle brush = startAngle;
        if ((flags & 16) != 0) {
            brush = FillStyle.Default;
        }
        instance.drawCircle(center, radius, pos, alpha, brush, null, 3);
    }

    public static StringBuilder concatThree(String prefix, String value, String a) {
        return new StringBuilder(prefix).append(value).append(a);
    }

    public static void drawImageDefaults2(DrawScope instance, AnimationBounds image, long motionPos, long semSize, long startSize, float alpha, ColorShader style, int pathLineCap, int capOrStrokeJoin) {
        long srcOffset = (capOrStrokeJoin & 2) != 0 ? 0L : motionPos;
        long dstSize = 0L;
        long endSize = (capOrStrokeJoin & 16) != 0 ? semSize : startSize;
        float frcutoff = (capOrStrokeJoin & 32) != 0 ? 1.0f : alpha;
        // The destination offset is always 0. Bit 16 makes the destination size equal to the
        // source size, and bit 512 forces 1 as the last argument.
        instance.drawImageRect(image, srcOffset, semSize, dstSize, endSize, frcutoff, FillStyle.Default, style, 3, (capOrStrokeJoin & 512) != 0 ? 1 : pathLineCap);
    }

    public static long packOffset(long radius, Density density) {
        // 9205357640488583168L packs two NaN floats and marks an unspecified value
        return radius != 9205357640488583168L ? GraphicsMath.packFloats(density.toPx(DpSize.getWidth(radius)), density.toPx(DpSize.getHeight(radius))) : 9205357640488583168L;
    }

    public static void drawStrokeDefaults(DrawScope drawScope, long colorGroup, long size, long strokeWidth, ColorFilter2 transform, int tileMode) {
        long srcOffset = (tileMode & 2) != 0 ? 0L : size;
        boolean alpha = (tileMode & 4) != 0;
        // Bit 4 measures the end from the defaulted start to the far corner of the draw area.
        long dstSize = alpha ? subtractPacked(drawScope.getSize(), srcOffset) : strokeWidth;
        float frcutoff = 1.0f;
        boolean pathLineCap = (tileMode & 16) != 0;
        drawScope.drawLine(colorGroup, srcOffset, dstSize, frcutoff, pathLineCap ? FillStyle.Default : transform, null, (tileMode & 64) != 0 ? 3 : 0);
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
        long scaled = (tileMode & 2) != 0 ? 0L : colorGroup;
        drawScope.drawRoundRect(offset, scaled, size, transform, capOrStrokeJoin, 1.0f, null, 3);
    }

    public static StringBuilder newBuilderFrom(String s1) {
        StringBuilder sb = new StringBuilder();
        sb.append(s1);
        return sb;
    }

    public static long subtractPacked(long x, long offset) {
        // For example, a size of 100x50 minus an offset of (10, 5) gives 90x45.
        return GraphicsMath.packFloats(PackedSize.getWidth(x) - PackedOffset.lowFloat(offset), PackedSize.getHeight(x) - PackedOffset.highFloat(offset));
    }

    public static Object evaluateMain(CompositionScope instance, EvalContext initializer) {
        return instance.evaluate(Dispatchers2.Main, initializer);
    }

    public static void drawCentered(DrawScope instance, Brush brush) {
        // The radius is half the shorter side, so the shape fits inside the draw area.
        instance.drawBrushAt(brush, PackedSize.getMinDimension(instance.getSize()) / 2.0f, instance.getCenter(), 1.0f, FillStyle.Default, null, 3);
    }

    public static String appendBoolChar(StringBuilder b, boolean flag, char c) {
        b.append(flag);
        b.append(c);
        return b.toString();
    }

    public static void applyPaintState(DrawContext instance, Brush brush, long l1, long l2, float positionX, float positionY, int flags) {
        // The paint is only changed where it differs from the target state, which keeps redundant
        // native setter calls down.
        float alpha = (flags & 64) != 0 ? 1.0f : positionY;
        DrawParams layoutParams = instance.drawParams;
        DrawCommandSink sink = layoutParams.canvasHolder.canvas;
        PaintHolder paint = layoutParams.getPaint();
        if (brush != null) {
            // A brush applies alpha itself; without one, alpha is only compared in 0..1 form
            // against the 0..255 paint alpha.
            brush.applyTo(alpha, layoutParams.density.getPackedSize(), paint);
        } else if (((Paint) paint.paint).getAlpha() / 255.0f != alpha) {
            paint.setAlpha2(alpha);
        }
        if (!NullSafety.areEqual((ColorShader) paint.velocityTracker, null)) {
            paint.setColorFilter2(null);
        }
        if (!ComposeUtils.sameBlendMode(paint.blendMode, 3)) {
            paint.setBlendMode(3);
        }
        Paint nativePaint = (Paint) paint.paint;
        if (nativePaint.getStrokeWidth() != positionX) {
            paint.setStrokeWidth2(positionX);
        }
        if (nativePaint.getStrokeMiter() != 4.0f) {
            ((Paint) paint.paint).setStrokeMiter(4.0f);
        }
        if (!PaintingStyle.isSame(paint.getStrokeCapMode(), 0)) {
            paint.setStrokeCap2(0);
        }
        if (!GraphicsMath.strokeJoinEquals(paint.getStrokeJoin(), 0)) {
            paint.setStrokeJoin(0);
        }
        if (!NullSafety.areEqual(null, null)) {
            ((Paint) paint.paint).setPathEffect(null);
        }
        if (!ParcelWriter.intsEqual(nativePaint.isFilterBitmap() ? 1 : 0, 1)) {
            paint.setFilterBitmap2(1);
        }
        sink.drawLine(l1, l2, paint);
    }

    public static void drawFromBounds(DrawContext instance, AnimationBounds colorFilter, ColorShader bounds) {
        FillStyle style = FillStyle.Default;
        DrawParams layoutParams = instance.drawParams;
        layoutParams.canvasHolder.canvas.drawTextRun(colorFilter, 0L, layoutParams.createPaint(null, style, 1.0f, bounds, 3, 1));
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
        return radius != 9205357640488583168L ? DpMath.packSum(density.toDp(PackedSize.getWidth(radius)), density.toDp(PackedSize.getHeight(radius))) : 9205357640488583168L;
    }

    public static void configureBuilder(int key, Composer composer, int changed, ComposeKey object) {
        composer.startReplaceableGroup(key);
        composer.updateKey(changed, object);
    }

    public static void drawTextDefaults(DrawScope drawScope, ImageBitmap mask, long offset, ColorFilter2 outputBrightnessScale, int capOrStrokeJoin) {
        float alpha = 1.0f;
        ColorFilter2 pathLineCap = (capOrStrokeJoin & 8) != 0 ? FillStyle.Default : outputBrightnessScale;
        drawScope.drawImageAt(mask, offset, alpha, pathLineCap, null, 3);
    }

    public static String appendTwo(StringBuilder b, String s1, String s2) {
        b.append(s1);
        b.append(s2);
        return b.toString();
    }

    public static boolean isAtOrAfterEnd(Extent extent, long size) {
        return size >= extent.getEnd();
    }
}

/*
 * Static pass-throughs over android.graphics.ColorSpace and Canvas. They return named-space
 * constants, look up a Named value through ColorSpace.get, build RGB spaces from either parametric
 * transfer parameters or explicit OETF/EOTF curves, and read an Rgb space's properties and
 * parameter fields. No state is kept, so calls can come in any order. A typical path builds
 * TransferParameters, passes them to createRgbColorSpace, then reads the result back through the
 * getters.
 */
package com.android.launcher3;

import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.RectF;

import java.util.function.DoubleUnaryOperator;

public abstract class ColorSpaceUtils {

    public static final ColorSpace.Named getDciP3() {
        return ColorSpace.Named.DCI_P3;
    }

    public static final ColorSpace.Named getDisplayP3() {
        return ColorSpace.Named.DISPLAY_P3;
    }

    public static final ColorSpace.Named getExtendedSrgb() {
        return ColorSpace.Named.EXTENDED_SRGB;
    }

    /**
     * ColorSpace.get returns the framework's shared instance for the name, so repeated calls with
     * the same Named value give the same object.
     */
    public static final ColorSpace getColorSpace(ColorSpace.Named named) {
        return ColorSpace.get(named);
    }

    public static final ColorSpace.Named getLinearExtendedSrgb() {
        return ColorSpace.Named.LINEAR_EXTENDED_SRGB;
    }

    public static final ColorSpace.Named getLinearSrgb() {
        return ColorSpace.Named.LINEAR_SRGB;
    }

    /**
     * Reads only component 0, so a space whose components have different ranges reports just the
     * first one's bound here and in getMinComponentValue.
     */
    public static final float getMaxComponentValue(ColorSpace colorSpace) {
        return colorSpace.getMaxValue(0);
    }

    public static final float getMinComponentValue(ColorSpace colorSpace) {
        return colorSpace.getMinValue(0);
    }

    public static final void clipOutRect(Canvas canvas, RectF rectF) {
        canvas.clipOutRect(rectF);
    }

    /**
     * fArr holds the primaries and fArr2 the white point, in the order the ColorSpace.Rgb
     * constructor takes them. The framework rejects arrays of the wrong length with
     * IllegalArgumentException.
     */
    public static final ColorSpace.Rgb createRgbColorSpace(String str, float[] fArr, float[] fArr2, ColorSpace.Rgb.TransferParameters transferParameters) {
        return new ColorSpace.Rgb(str, fArr, fArr2, transferParameters);
    }

    /**
     * f and f2 are the minimum and maximum component values, replacing the default 0..1 range.
     * oetf and eotf must be inverses of each other for conversions to round-trip.
     */
    public static final ColorSpace.Rgb createRgbColorSpaceWithCurves(String str, float[] fArr, float[] fArr2, DoubleUnaryOperator oetf, DoubleUnaryOperator eotf, float f, float f2) {
        return new ColorSpace.Rgb(str, fArr, fArr2, oetf, eotf, f, f2);
    }

    public static final void noOp() {
    }

    /**
     * Arguments map in order to a, b, c, d, e, f, g of the curve Y = (aX + b)^g + e for X >= d and
     * Y = cX + f below d. For example, d = 0 sends every non-negative input through the power
     * segment.
     */
    public static final ColorSpace.Rgb.TransferParameters createTransferParameters(double d, double d2, double d3, double d4, double d5, double d6, double d7) {
        return new ColorSpace.Rgb.TransferParameters(d, d2, d3, d4, d5, d6, d7);
    }

    public static final void doNothing() {
    }

    public static final String getName(ColorSpace.Rgb rgb) {
        return rgb.getName();
    }

    public static final int getId(ColorSpace.Rgb rgb) {
        return rgb.getId();
    }

    public static final float[] getWhitePoint(ColorSpace.Rgb rgb) {
        return rgb.getWhitePoint();
    }

    public static final float[] getPrimaries(ColorSpace.Rgb rgb) {
        return rgb.getPrimaries();
    }

    public static final float[] getTransform(ColorSpace.Rgb rgb) {
        return rgb.getTransform();
    }

    public static final DoubleUnaryOperator getEotf(ColorSpace.Rgb rgb) {
        return rgb.getEotf();
    }

    public static final DoubleUnaryOperator getOetf(ColorSpace.Rgb rgb) {
        return rgb.getOetf();
    }

    /**
     * These getters read TransferParameters fields directly; a, e and f have no getter here.
     */
    public static final double getTransferParameterB(ColorSpace.Rgb.TransferParameters transferParameters) {
        return transferParameters.b;
    }

    public static final double getTransferParameterC(ColorSpace.Rgb.TransferParameters transferParameters) {
        return transferParameters.c;
    }

    public static final double getTransferParameterD(ColorSpace.Rgb.TransferParameters transferParameters) {
        return transferParameters.d;
    }

    public static final double getTransferParameterG(ColorSpace.Rgb.TransferParameters transferParameters) {
        return transferParameters.g;
    }
}

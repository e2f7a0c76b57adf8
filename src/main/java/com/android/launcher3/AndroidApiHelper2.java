/*
 * Thin static pass-throughs to Android framework APIs: named and RGB color spaces, adaptive icon
 * checks, bitmap decode options, canvas clip-out calls, autofill callbacks, a widget host view's
 * executor and an animator end callback. Each method makes one call, field access or cast and adds
 * no logic of its own. A value can be carried as Object and then narrowed with the isX test paired
 * with its castToX cast, so callers test before they cast.
 */
package com.android.launcher3;

import android.animation.Animator;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillManager;

import java.util.concurrent.ThreadPoolExecutor;

public abstract class AndroidApiHelper2 {

    public static int getNamedOrdinal(ColorSpace.Named named) {
        return named.ordinal();
    }

    /**
     * Returns false for null, so it pairs with castToRgbColorSpace below: that cast throws
     * ClassCastException for any non-Rgb object but passes null through unchanged.
     */
    public static boolean isRgbColorSpace(Object cs) {
        return cs instanceof ColorSpace.Rgb;
    }

    public static ColorSpace.Rgb castToRgbColorSpace(Object cs) {
        return (ColorSpace.Rgb) cs;
    }

    public static ColorSpace.Named getSmpteCColorSpace() {
        return ColorSpace.Named.SMPTE_C;
    }

    public static ColorSpace.Named getAcesCgColorSpace() {
        return ColorSpace.Named.ACESCG;
    }

    public static ColorSpace.Named getProPhotoRgbColorSpace() {
        return ColorSpace.Named.PRO_PHOTO_RGB;
    }

    public static ColorSpace.Named getBt2020ColorSpace() {
        return ColorSpace.Named.BT2020;
    }

    public static ColorSpace.Rgb.TransferParameters getTransferParameters(ColorSpace.Rgb cs) {
        return cs.getTransferParameters();
    }

    /**
     * Uses the same test-then-cast pairing as the color space helpers; castToAdaptiveIconDrawable
     * does no check of its own.
     */
    public static boolean isAdaptiveIconDrawable(Object drawable) { return drawable instanceof AdaptiveIconDrawable; }

    public static AdaptiveIconDrawable castToAdaptiveIconDrawable(Object drawable) { return (AdaptiveIconDrawable) drawable; }

    public static int getColorSpaceId(ColorSpace cs) {
        return cs.getId();
    }

    public static ColorSpace castToColorSpace(Object cs) {
        return (ColorSpace) cs;
    }

    public static ColorSpace.Named getNtsc1953ColorSpace() {
        return ColorSpace.Named.NTSC_1953;
    }

    public static ColorSpace.Named getAdobeRgbColorSpace() {
        return ColorSpace.Named.ADOBE_RGB;
    }

    public static void setThreadPoolExecutor(BaseWidgetHostView bwhv, ThreadPoolExecutor poolExec) {
        bwhv.setExecutor(poolExec);
    }

    /**
     * Calls the two-argument overload, whose boolean tells the listener whether the animation ran
     * in reverse.
     */
    public static void onAnimationEnd(Animator.AnimatorListener listener, Animator wrapper, boolean boo) {
        listener.onAnimationEnd(wrapper, boo);
    }

    /**
     * Sets the color space the decoder is asked to produce; getOutConfig reads the bitmap config
     * that a decode writes back into the same options object.
     */
    public static void setInPreferredColorSpace(BitmapFactory.Options options, ColorSpace cs) {
        options.inPreferredColorSpace = cs;
    }

    public static Bitmap.Config getOutConfig(BitmapFactory.Options options) {
        return options.outConfig;
    }

    /**
     * The clip-out overloads remove the given area from the canvas clip and return whether the
     * resulting clip is non-empty.
     */
    public static boolean clipOutRect(Canvas canvas, RectF rect) {
        return canvas.clipOutRect(rect);
    }

    public static boolean clipOutPath(Canvas canvas, Path path) {
        return canvas.clipOutPath(path);
    }

    public static boolean clipOutRect(Canvas canvas, Rect rect) {
        return canvas.clipOutRect(rect);
    }

    public static boolean clipOutRect(Canvas canvas, int left, int top, int right, int bottom) {
        return canvas.clipOutRect(left, top, right, bottom);
    }

    public static AutofillId castToAutofillId(Object obj) {
        return (AutofillId) obj;
    }

    /**
     * Unregistering needs the same callback instance that was registered here.
     */
    public static void registerAutofillCallback(AutofillManager am, AutofillManager.AutofillCallback callback) {
        am.registerCallback(callback);
    }

    public static void unregisterAutofillCallback(AutofillManager am, AutofillManager.AutofillCallback callback) {
        am.unregisterCallback(callback);
    }
}

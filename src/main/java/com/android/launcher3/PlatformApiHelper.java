/*
 * Static one-line pass-throughs to Android 12 (API 31) framework calls: view translation,
 * ContentInfo, rounded corners, scroll capture, glyph drawing, widget color resources and font
 * weight adjustment. Each method forwards its arguments unchanged and adds no logic, so each keeps
 * the platform call's behavior and level requirement. Callers can build a translation request with
 * newTranslationRequestBuilder, textRequestValue, setTextValue and buildTranslationRequest, then
 * read the reply with asViewTranslationResponse, getTextValue and getText. The as* methods narrow
 * an Object to the framework type.
 */
package com.android.launcher3;

import android.content.ClipData;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.fonts.Font;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.ContentInfo;
import android.view.RoundedCorner;
import android.view.ScrollCaptureSession;
import android.view.Surface;
import android.view.View;
import android.view.WindowInsets;
import android.view.autofill.AutofillId;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationCallback;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;

public abstract class PlatformApiHelper {

    /**
     * Stores the value under "android:text", the key getTextValue reads from the response, so the
     * two keys must stay equal.
     */
    public static void setTextValue(ViewTranslationRequest.Builder builder, TranslationRequestValue value) {
        builder.setValue("android:text", value);
    }

    /**
     * Throws ClassCastException for any other type, and a null passes through as null.
     */
    public static ViewTranslationResponse asViewTranslationResponse(Object o) {
        return (ViewTranslationResponse) o;
    }

    public static void setColorResources(android.appwidget.AppWidgetHostView hostView, SparseIntArray colors) {
        hostView.setColorResources(colors);
    }

    public static void clearViewTranslationCallback(View view) {
        view.clearViewTranslationCallback();
    }

    public static void setViewTranslationCallback(View view, ViewTranslationCallback callback) {
        view.setViewTranslationCallback(callback);
    }

    public static void drawPatch(Canvas canvas, NinePatch patch, RectF dst, Paint paint) {
        canvas.drawPatch(patch, dst, paint);
    }

    /**
     * The platform returns null when the display has no rounded corner at that position, so
     * callers must check before getRadius.
     */
    public static RoundedCorner getTopLeftRoundedCorner(WindowInsets insets) {
        return insets.getRoundedCorner(RoundedCorner.POSITION_TOP_LEFT);
    }

    public static ViewTranslationRequest buildTranslationRequest(ViewTranslationRequest.Builder builder) {
        return builder.build();
    }

    public static void setLinkUri(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }

    /**
     * Does nothing.
     */
    public static void noOp() {}

    public static int getFlags(ContentInfo info) {
        return info.getFlags();
    }

    public static ClipData getClip(ContentInfo info) {
        return info.getClip();
    }

    public static void setExtras(ContentInfo.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }

    public static Surface getSurface(ScrollCaptureSession session) {
        return session.getSurface();
    }

    public static TranslationRequestValue textRequestValue(CharSequence text) {
        return TranslationRequestValue.forText(text);
    }

    /**
     * source is one of ContentInfo's SOURCE_ constants, and the clip must not be null.
     */
    public static ContentInfo.Builder newContentInfoBuilder(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }

    public static void setFlags(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }

    /**
     * positions holds x,y pairs, so with glyphCount 3 and positionOffset 0 it reads positions[0]
     * to positions[5].
     */
    public static void drawGlyphs(Canvas canvas, int[] glyphIds, int glyphIdOffset, float[] positions,
            int positionOffset, int glyphCount, Font font, Paint paint) {
        canvas.drawGlyphs(glyphIds, glyphIdOffset, positions, positionOffset, glyphCount, font, paint);
    }

    public static RoundedCorner getTopRightRoundedCorner(WindowInsets insets) {
        return insets.getRoundedCorner(RoundedCorner.POSITION_TOP_RIGHT);
    }

    public static ContentInfo buildContentInfo(ContentInfo.Builder builder) {
        return builder.build();
    }

    public static ContentInfo asContentInfo(Object o) {
        return (ContentInfo) o;
    }

    public static ScrollCaptureSession asScrollCaptureSession(Object o) {
        return (ScrollCaptureSession) o;
    }

    public static int getSource(ContentInfo info) {
        return info.getSource();
    }

    /**
     * virtualChildId selects a virtual child inside the view named by id.
     */
    public static ViewTranslationRequest.Builder newTranslationRequestBuilder(AutofillId id, long virtualChildId) {
        return new ViewTranslationRequest.Builder(id, virtualChildId);
    }

    public static TranslationResponseValue getTextValue(ViewTranslationResponse response) {
        return response.getValue("android:text");
    }

    /**
     * Radius in pixels.
     */
    public static int getRadius(RoundedCorner corner) {
        return corner.getRadius();
    }

    public static CharSequence getText(TranslationResponseValue value) {
        return value.getText();
    }

    public static int getFontWeightAdjustment(Configuration config) {
        // Returns FONT_WEIGHT_ADJUSTMENT_UNDEFINED when no adjustment is set.
        return config.fontWeightAdjustment;
    }

}

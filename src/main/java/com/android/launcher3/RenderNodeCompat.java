/*
 * Static pass-throughs to platform RenderNode, View, Paint, MotionEvent, SSL and
 * ColorResourceTarget methods. Each takes the receiver as its first argument, and most forward the
 * remaining arguments unchanged. A few fix an argument instead: setHasOverlappingRendering and
 * setOnLightBackground pass true, clearClipToBounds passes false, and the two factories name new
 * nodes "Compose" and "graphicsLayer". Getters return the platform value as is, and no state is
 * kept between calls.
 */
package com.android.launcher3;

import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RenderNode;
import android.view.MotionEvent;

import java.util.ArrayList;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

public abstract class RenderNodeCompat {
    public static int getBottom(RenderNode renderNode) {
        int bottom;
        bottom = renderNode.getBottom();
        return bottom;
    }

    public static float getAlpha(RenderNode renderNode) {
        float alpha;
        alpha = renderNode.getAlpha();
        return alpha;
    }

    public static int getTop(RenderNode renderNode) {
        int top;
        top = renderNode.getTop();
        return top;
    }

    public static int getWidth(RenderNode renderNode) {
        int width;
        width = renderNode.getWidth();
        return width;
    }

    public static boolean hasDisplayList(RenderNode renderNode) {
        boolean hasDisplayList;
        hasDisplayList = renderNode.hasDisplayList();
        return hasDisplayList;
    }

    public static void offsetLeftAndRight(RenderNode renderNode, int i) {
        renderNode.offsetLeftAndRight(i);
    }

    public static void offsetTopAndBottom(RenderNode renderNode, int i) {
        renderNode.offsetTopAndBottom(i);
    }

    /**
     * Returns the platform setter's boolean, which reports whether the value actually changed.
     */
    public static boolean setHasOverlappingRendering(RenderNode renderNode) {
        boolean hasOverlappingRendering;
        hasOverlappingRendering = renderNode.setHasOverlappingRendering(true);
        return hasOverlappingRendering;
    }

    /**
     * Arguments are left, top, right and bottom in pixels. The platform's boolean result is
     * dropped here, unlike in updatePosition.
     */
    public static void setPosition(RenderNode renderNode, int i, int i2, int i3, int i4) {
        renderNode.setPosition(i, i2, i3, i4);
    }

    public static void setRotationY(RenderNode renderNode, float f) {
        renderNode.setRotationY(f);
    }

    public static void setRotationZ(RenderNode renderNode, float f) {
        renderNode.setRotationZ(f);
    }

    public static void setSpotShadowColor(RenderNode renderNode, int i) {
        renderNode.setSpotShadowColor(i);
    }

    public static void setAmbientShadowColor(RenderNode renderNode, int i) {
        renderNode.setAmbientShadowColor(i);
    }

    public static void setTranslationX(RenderNode renderNode, float f) {
        renderNode.setTranslationX(f);
    }

    public static void setTranslationY(RenderNode renderNode, float f) {
        renderNode.setTranslationY(f);
    }

    /**
     * Always turns clipping off, whereas setClipToBounds takes the value from the caller.
     */
    public static void clearClipToBounds(RenderNode renderNode) {
        renderNode.setClipToBounds(false);
    }

    public static void setClipToBounds(RenderNode renderNode, boolean z) {
        renderNode.setClipToBounds(z);
    }

    public static void setCameraDistance(RenderNode renderNode, float f) {
        renderNode.setCameraDistance(f);
    }

    /**
     * The raw list is not type-checked at compile time, and the platform expects it to hold Rect
     * entries.
     */
    public static void setSystemGestureExclusionRects(android.view.View view, ArrayList arrayList) {
        view.setSystemGestureExclusionRects(arrayList);
    }

    /**
     * Fills rect with the bounds of characters from index i up to, but not including, index i2.
     */
    public static void getTextBounds(Paint paint, CharSequence charSequence, int i, int i2, Rect rect) {
        paint.getTextBounds(charSequence, i, i2, rect);
    }

    public static RenderNode createComposeNode() {
        // The name only labels the node for debugging tools and does not affect drawing.
        return new RenderNode("Compose");
    }

    public static RenderNode createGraphicsLayerNode() {
        return new RenderNode("graphicsLayer");
    }

    /**
     * Returns the protocol negotiated for this socket. The result is null while the handshake has
     * not yet settled it.
     */
    public static String getApplicationProtocol(SSLSocket sSLSocket) {
        String applicationProtocol;
        applicationProtocol = sSLSocket.getApplicationProtocol();
        return applicationProtocol;
    }

    /**
     * Protocols are offered in array order, most preferred first.
     */
    public static void setApplicationProtocols(SSLParameters sSLParameters, String[] strArr) {
        sSLParameters.setApplicationProtocols(strArr);
    }

    public static void setOnLightBackground(ColorResourceTarget colorResourceTarget) {
        colorResourceTarget.setOnLightBackground(true);
    }

    /**
     * i is a pointer index, and the result is in screen coordinates rather than view-relative
     * ones.
     */
    public static float getRawX(MotionEvent motionEvent, int i) {
        float rawX;
        rawX = motionEvent.getRawX(i);
        return rawX;
    }

    public static float getRawY(MotionEvent motionEvent, int i) {
        float rawY;
        rawY = motionEvent.getRawY(i);
        return rawY;
    }

    /**
     * Makes the same call as setPosition but returns the platform boolean that tells whether the
     * bounds changed.
     */
    public static boolean updatePosition(RenderNode renderNode, int i, int i2, int i3, int i4) {
        return renderNode.setPosition(i, i2, i3, i4);
    }
}

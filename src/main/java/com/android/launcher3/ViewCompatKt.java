/*
 * Static one-line wrappers over platform graphics, view and text calls, so callers reach
 * RenderNode properties, gesture exclusion rects, ColorStateListDrawable, text run cursors and
 * styleable attribute saving through plain static methods. Most of them forward their arguments
 * unchanged. The RenderNode helpers each set one property, and the node's display list is then
 * drawn with drawRenderNode. The class holds no state, so the calls can come in any order.
 */
package com.android.launcher3;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.RenderNode;
import android.graphics.drawable.ColorStateListDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.List;

import projekt.launcher.R;
import projekt.launcher.views.qsb.FallbackAppsSearchView;

public abstract class ViewCompatKt {

    /**
     * The node is always placed with its left and top edges at 0, so right and bottom act as its
     * width and height; for example, (node, 200, 80) gives a 200 by 80 box.
     */
    public static void applyPositionSize(RenderNode node, int right, int bottom) {
        node.setPosition(0, 0, right, bottom);
    }

    public static void applyAlpha(RenderNode node, float alpha) {
        node.setAlpha(alpha);
    }

    public static void applyScaleX(RenderNode node, float scale) {
        node.setScaleX(scale);
    }

    public static void applyScaleY(RenderNode node, float scale) {
        node.setScaleY(scale);
    }

    public static void applyRotationX(RenderNode node, float rotation) {
        node.setRotationX(rotation);
    }

    /**
     * Each call returns a new node with a fixed debug name, so nothing is shared between callers.
     */
    public static RenderNode createEdgeEffectRenderNode() {
        return new RenderNode("AndroidEdgeEffectOverscrollEffect");
    }

    public static void drawRenderNode(Canvas canvas, RenderNode node) {
        canvas.drawRenderNode(node);
    }

    public static void applyElevation(RenderNode node, float elevation) {
        node.setElevation(elevation);
    }

    public static void resetNodePivot(RenderNode node) {
        node.resetPivot();
    }

    public static void applyPivotX(RenderNode node, float pivotX) {
        node.setPivotX(pivotX);
    }

    public static void applyPivotY(RenderNode node, float pivotY) {
        node.setPivotY(pivotY);
    }

    public static void applyClipToOutline(RenderNode node, boolean clipToOutline) {
        node.setClipToOutline(clipToOutline);
    }

    public static void applyOutline(RenderNode node, Outline outline) {
        node.setOutline(outline);
    }

    /**
     * A null paint is passed, so the layer is turned off with no paint settings of its own.
     */
    public static void disableCompositingLayer(RenderNode node) {
        node.setUseCompositingLayer(false, null);
    }

    /**
     * Turns the layer on with a null paint, so the layer gets no paint-specific effects.
     */
    public static void enableCompositingLayer(RenderNode node) {
        node.setUseCompositingLayer(true, null);
    }

    public static void discardDisplayList(RenderNode node) {
        node.discardDisplayList();
    }

    /**
     * Passing false lets rendering skip the offscreen buffer that overlapping content would need
     * under alpha.
     */
    public static void disableOverlappingRendering(RenderNode node) {
        node.setHasOverlappingRendering(false);
    }

    public static void enableOverlappingRendering(RenderNode node) {
        node.setHasOverlappingRendering(true);
    }

    /**
     * The list is handed to the view as given, so callers supply the Rect entries in the view's
     * coordinates.
     */
    public static void applySystemGestureExclusionRects(View view, List rects) {
        view.setSystemGestureExclusionRects(rects);
    }

    public static List getSystemGestureExclusionRects(View view) {
        return view.getSystemGestureExclusionRects();
    }

    public static boolean isColorStateListDrawable(Drawable drawable) {
        return drawable instanceof ColorStateListDrawable;
    }

    /**
     * This is an unchecked cast, so a drawable of any other type throws ClassCastException; check
     * it with isColorStateListDrawable first.
     */
    public static ColorStateListDrawable asColorStateListDrawable(Drawable drawable) {
        return (ColorStateListDrawable) drawable;
    }

    public static ColorStateList getColorStateList(ColorStateListDrawable drawable) {
        return drawable.getColorStateList();
    }

    /**
     * The context runs from 0 to contextEnd and is read left to right; CURSOR_BEFORE gives the
     * nearest valid cursor position before offset, so an offset inside a cluster moves back to its
     * start.
     */
    public static int getNextTextRunCursor(int contextEnd, int offset, TextPaint paint, CharSequence text) {
        return paint.getTextRunCursor(text, 0, contextEnd, false, offset, TextPaint.CURSOR_BEFORE);
    }

    /**
     * Same as the method above, but CURSOR_AFTER moves forward to the nearest valid cursor
     * position after offset.
     */
    public static int getTextRunCursorAfter(int contextEnd, int offset, TextPaint paint, CharSequence text) {
        return paint.getTextRunCursor(text, 0, contextEnd, false, offset, TextPaint.CURSOR_AFTER);
    }

    public static Drawable getTextCursorDrawable(FallbackAppsSearchView fallbackAppsSearchView) {
        return fallbackAppsSearchView.getTextCursorDrawable();
    }

    /**
     * The attributes are recorded with coordinatorLayoutStyle as the default style attribute and 0
     * as the default style resource, so no fallback style resource is used.
     */
    public static void saveCoordinatorLayoutAttributes(CoordinatorLayout coordinatorLayout, Context context, int[] styleable, AttributeSet attributeSet, TypedArray a) {
        coordinatorLayout.saveAttributeDataForStyleable(context, styleable, attributeSet, a, R.attr.coordinatorLayoutStyle, 0);
    }
}

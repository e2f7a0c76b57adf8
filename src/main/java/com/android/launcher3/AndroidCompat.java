/*
 * Static pass-throughs, each forwarding one call to a platform view, accessibility, drawable,
 * text, surface, looper or security API, or returning a platform constant, so callers reach these
 * APIs through one class. No state is kept; each method returns exactly what the platform call
 * returns, and exceptions from the platform propagate unchanged.
 */
package com.android.launcher3;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Animatable2;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Looper;
import android.security.NetworkSecurityPolicy;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.view.Gravity;
import android.view.Surface;
import android.view.View;
import android.view.ViewStructure;
import android.view.WindowInsets;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction;

/**
 * Abstract and holding only static members, so it is used without creating instances.
 */
public abstract class AndroidCompat {
    /**
     * Returns the preview revision of the running platform, which is zero on a final release
     * build.
     */
    public static int getPreviewSdkInt() {
        return Build.VERSION.PREVIEW_SDK_INT;
    }

    /**
     * Unchecked cast: a non-null object that is not a ViewStructure throws ClassCastException,
     * while null passes through as null.
     */
    public static ViewStructure asViewStructure(Object object) {
        return (ViewStructure) object;
    }

    public static CharSequence getAccessibilityClassName(View view) {
        return view.getAccessibilityClassName();
    }

    public static WindowInsets getRootWindowInsets(View view) {
        return view.getRootWindowInsets();
    }

    public static boolean isContextClickable(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.isContextClickable();
    }

    /**
     * Each of these getters returns a shared platform constant action, ready to add to an
     * AccessibilityNodeInfo.
     */
    public static AccessibilityAction getScrollToPositionAction() {
        return AccessibilityAction.ACTION_SCROLL_TO_POSITION;
    }

    public static AccessibilityAction getScrollDownAction() {
        return AccessibilityAction.ACTION_SCROLL_DOWN;
    }

    public static AccessibilityAction getScrollLeftAction() {
        return AccessibilityAction.ACTION_SCROLL_LEFT;
    }

    public static AccessibilityAction getScrollRightAction() {
        return AccessibilityAction.ACTION_SCROLL_RIGHT;
    }

    public static AccessibilityAction getScrollUpAction() {
        return AccessibilityAction.ACTION_SCROLL_UP;
    }

    public static AccessibilityAction getContextClickAction() {
        return AccessibilityAction.ACTION_CONTEXT_CLICK;
    }

    /**
     * Looks the service up by class rather than by name string; the result is typed Object, so
     * callers must cast it.
     */
    public static Object getSystemService(Context context, Class serviceClass) {
        return context.getSystemService(serviceClass);
    }

    public static boolean unregisterAnimationCallback(AnimatedVectorDrawable animatedVectorDrawable,
            Animatable2.AnimationCallback animationCallback) {
        return animatedVectorDrawable.unregisterAnimationCallback(animationCallback);
    }

    public static void setTextDirection(StaticLayout.Builder builder, TextDirectionHeuristic textDirectionHeuristic) {
        builder.setTextDirection(textDirectionHeuristic);
    }

    /**
     * Centers the layer at index 1, so the drawable must hold at least two layers; the layer at
     * index 0 keeps its own gravity.
     */
    public static void setLayerGravity(LayerDrawable layerDrawable) {
        layerDrawable.setLayerGravity(1, Gravity.CENTER);
    }

    /**
     * The returned canvas must be handed back through the surface's unlockCanvasAndPost before the
     * surface can be locked again.
     */
    public static Canvas lockHardwareCanvas(Surface surface) {
        return surface.lockHardwareCanvas();
    }

    public static void setClassName(ViewStructure viewStructure, String className) {
        viewStructure.setClassName(className);
    }

    /**
     * Grows the child count by count and returns the index of the first new slot; for example,
     * with 2 children, a count of 3 returns 2, and newChild is then called for indices 2, 3 and 4.
     */
    public static int addChildCount(ViewStructure viewStructure, int count) {
        return viewStructure.addChildCount(count);
    }

    public static ViewStructure newChild(ViewStructure viewStructure, int index) {
        return viewStructure.newChild(index);
    }

    /**
     * left and top are relative to the parent, while scrollX and scrollY give the content's scroll
     * offset.
     */
    public static void setDimens(ViewStructure viewStructure, int left, int top, int scrollX, int scrollY, int width,
            int height) {
        viewStructure.setDimens(left, top, scrollX, scrollY, width, height);
    }

    /**
     * True only when called on the thread this looper runs on.
     */
    public static boolean isCurrentThread(Looper looper) {
        return looper.isCurrentThread();
    }

    public static NetworkSecurityPolicy getNetworkSecurityPolicy() {
        return NetworkSecurityPolicy.getInstance();
    }

    /**
     * Draws count chars starting at index; the context range from contextIndex spanning
     * contextCount chars must enclose that run and supplies neighboring characters for shaping.
     */
    public static void drawTextRunChars(Canvas canvas, char[] text, int index, int count, int contextIndex,
            int contextCount, float x, float y, boolean isRtl, Paint paint) {
        canvas.drawTextRun(text, index, count, contextIndex, contextCount, x, y, isRtl, paint);
    }

    /**
     * Here start, end, contextStart and contextEnd are positions, not lengths, and must satisfy
     * contextStart <= start <= end <= contextEnd.
     */
    public static void drawTextRunSequence(Canvas canvas, CharSequence text, int start, int end, int contextStart,
            int contextEnd, float x, float y, boolean isRtl, Paint paint) {
        canvas.drawTextRun(text, start, end, contextStart, contextEnd, x, y, isRtl, paint);
    }
}

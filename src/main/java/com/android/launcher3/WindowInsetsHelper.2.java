package com.android.launcher3;

import android.app.role.RoleManager;
import android.content.Intent;
import android.graphics.Insets;
import android.graphics.Matrix;
import android.graphics.RenderNode;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.WindowInsets;
import android.widget.EditText;

/**
 * Thin static wrappers over platform calls, so callers reach newer View, WindowInsets, RenderNode
 * and RoleManager APIs through one place.
 */
public abstract class WindowInsetsHelper {

    public static void setSystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static void setTransitionAlpha(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }

    public static void setMandatorySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static void setStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }

    public static void setSystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static WindowInsets.Builder newWindowInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    public static Insets getSystemGestureInsets(WindowInsets windowInsets) {
        return windowInsets.getSystemGestureInsets();
    }

    /**
     * Sets all four bounds in one call; arguments are left, top, right, bottom in that order.
     */
    public static void setLeftTopRightBottom(View view, int i, int i2, int i3, int i4) {
        view.setLeftTopRightBottom(i, i2, i3, i4);
    }

    public static float getTransitionAlpha(View view) {
        return view.getTransitionAlpha();
    }

    /**
     * Unchecked cast; anything that is not a RoleManager throws ClassCastException here.
     */
    public static RoleManager asRoleManager(Object obj) {
        return (RoleManager) obj;
    }

    public static void transformMatrixToLocal(View view, Matrix matrix) {
        view.transformMatrixToLocal(matrix);
    }

    public static WindowInsets buildWindowInsets(WindowInsets.Builder builder) {
        return builder.build();
    }

    /**
     * Returns new insets shrunk by the given amounts per side; the input object is left unchanged.
     */
    public static WindowInsets insetWindowInsets(WindowInsets windowInsets, int left, int top, int right, int bottom) {
        return windowInsets.inset(left, top, right, bottom);
    }

    /**
     * Builds the intent asking the user to make this app the home role holder; the caller must
     * still launch it.
     */
    public static Intent createHomeRoleIntent(RoleManager roleManager) {
        return roleManager.createRequestRoleIntent("android.app.role.HOME");
    }

    public static void setAnimationMatrix(View view, Matrix matrix) {
        view.setAnimationMatrix(matrix);
    }

    public static boolean getClipToBounds(RenderNode renderNode) {
        return renderNode.getClipToBounds();
    }

    public static Insets getTappableElementInsets(WindowInsets windowInsets) {
        return windowInsets.getTappableElementInsets();
    }

    public static Drawable getTextCursorDrawable(EditText editText) {
        return editText.getTextCursorDrawable();
    }

    /**
     * Starts a builder from existing insets, so only the sides set afterwards differ from the
     * source.
     */
    public static WindowInsets.Builder newWindowInsetsBuilderFrom(WindowInsets windowInsets) {
        return new WindowInsets.Builder(windowInsets);
    }

    /**
     * Class token for looking up the role service.
     */
    public static Class roleManagerClass() {
        return RoleManager.class;
    }

    public static int getHeight(RenderNode renderNode) {
        return renderNode.getHeight();
    }

    public static void setTappableElementInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }

    public static float getElevation(RenderNode renderNode) {
        return renderNode.getElevation();
    }
}

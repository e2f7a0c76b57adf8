/*
 * Forwards each call unchanged to one framework method, constructor or cast, so results, nulls and
 * exceptions come straight from the platform. The methods share no state and need no set order,
 * except that a WindowInsets.Builder comes from one of the two builder factories, is filled
 * through the setters and becomes WindowInsets through buildWindowInsets. The Type getters supply
 * the int masks that the insets queries and the animation factory take.
 */
package com.android.launcher3;

import android.graphics.Insets;
import android.os.ext.SdkExtensions;
import android.util.SparseArray;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsController;
import android.view.animation.Interpolator;
import android.app.role.RoleManager;
import android.content.Intent;
import android.graphics.Matrix;
import android.graphics.RenderNode;
import android.graphics.drawable.Drawable;
import android.widget.EditText;

/**
 * Thin static wrappers, so the newer window-insets framework calls stay in one class and callers
 * on older platforms need not load these types; the same goes for the newer View, RenderNode and
 * RoleManager calls.
 */
public abstract class WindowInsetsHelper {
    // WindowInsetsAnimation.Bounds
    public static Insets getUpperBound(WindowInsetsAnimation.Bounds bounds) {
        return bounds.getUpperBound();
    }

    // WindowInsetsAnimation.Bounds
    public static Insets getLowerBound(WindowInsetsAnimation.Bounds bounds) {
        return bounds.getLowerBound();
    }

    // WindowInsetsAnimation.Bounds
    public static WindowInsetsAnimation.Bounds newBounds(Insets lowerBound, Insets upperBound) {
        // Argument order is lower bound then upper bound, as in the constructor; swapping them
        // swaps what getLowerBound and getUpperBound report.
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }

    // WindowInsetsController
    public static void setLightNavigationBars(WindowInsetsController windowInsetsController) {
        // The second argument is the mask, so only bit 16 changes and every other appearance bit
        // keeps its value; passing 16 as the value turns it on.
        windowInsetsController.setSystemBarsAppearance(16, 16);
    }

    public static void setLightStatusBars(WindowInsetsController windowInsetsController) {
        // Same pattern with bit 8: mask and value both 8 set just that bit.
        windowInsetsController.setSystemBarsAppearance(8, 8);
    }

    public static void clearLightNavigationBars(WindowInsetsController windowInsetsController) {
        // Value 0 under mask 16 clears that bit and leaves the rest, undoing
        // setLightNavigationBars.
        windowInsetsController.setSystemBarsAppearance(0, 16);
    }

    public static void clearLightStatusBars(WindowInsetsController windowInsetsController) {
        // Value 0 under mask 8 clears only bit 8, undoing setLightStatusBars.
        windowInsetsController.setSystemBarsAppearance(0, 8);
    }

    public static void clearSystemBarsAppearance(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0, 0);
    }

    public static int getSystemBarsAppearance(WindowInsetsController windowInsetsController) {
        // Returns the whole appearance bit set, so test one flag with a bitwise AND, e.g. (result
        // & 8) != 0 after setLightStatusBars.
        return windowInsetsController.getSystemBarsAppearance();
    }

    // WindowInsetsAnimation
    public static float getInterpolatedFraction(WindowInsetsAnimation windowInsetsAnimation) {
        return windowInsetsAnimation.getInterpolatedFraction();
    }

    // WindowInsetsAnimation
    public static float getFraction(WindowInsetsAnimation windowInsetsAnimation) {
        return windowInsetsAnimation.getFraction();
    }

    // View
    public static void setInsetsAnimationCallback(View view,
            WindowInsetsAnimation.Callback callback) {
        // A view holds one such callback, so a later call replaces the earlier one; null removes
        // it.
        view.setWindowInsetsAnimationCallback(callback);
    }

    // WindowInsets
    public static Insets getInsets(WindowInsets windowInsets, int mixedType) {
        // mixedType is a bit mask of WindowInsets.Type values, so several kinds can be asked for
        // at once by OR-ing them, e.g. statusBarsType() | displayCutoutType().
        return windowInsets.getInsets(mixedType);
    }

    // WindowInsets
    public static Insets getInsetsIgnoringVisibility(WindowInsets windowInsets, int mixedType) {
        // Reports the insets these types would take if shown, even while hidden; asking for the
        // IME type this way throws IllegalArgumentException.
        return windowInsets.getInsetsIgnoringVisibility(mixedType);
    }

    // WindowInsets
    public static boolean isVisible(WindowInsets windowInsets, int mixedType) {
        return windowInsets.isVisible(mixedType);
    }

    public static WindowInsetsAnimation newWindowInsetsAnimation(int mixedType,
            Interpolator interpolator, long durationMs) {
        // durationMs is in milliseconds; mixedType uses the same type bits as the getters below.
        return new WindowInsetsAnimation(mixedType, interpolator, durationMs);
    }

    public static void doNothing() {
    }

    public static WindowInsetsAnimation castToWindowInsetsAnimation(Object object) {
        // Unchecked cast: a non-null object of another class throws ClassCastException, while null
        // passes through as null.
        return (WindowInsetsAnimation) object;
    }

    public static void setBuilderInsets(WindowInsets.Builder builder, int type, Insets insets) {
        // type may be one Type bit or a combination; the builder keeps these insets until
        // buildWindowInsets.
        builder.setInsets(type, insets);
    }

    public static boolean sparseArrayContains(SparseArray sparseArray, int key) {
        // Tests only whether the key has a mapping, not what value is stored under it.
        return sparseArray.contains(key);
    }

    public static int getSdkExtensionVersion30() {
        return SdkExtensions.getExtensionVersion(30);
    }

    public static WindowInsetsController getInsetsController(Window window) {
        return window.getInsetsController();
    }

    public static int mandatorySystemGesturesType() {
        // Each Type getter returns a bit for masks, not an inset size; OR them together to query
        // several kinds at once.
        return WindowInsets.Type.mandatorySystemGestures();
    }

    public static int systemGesturesType() {
        return WindowInsets.Type.systemGestures();
    }

    public static int tappableElementType() {
        return WindowInsets.Type.tappableElement();
    }

    public static int captionBarType() {
        return WindowInsets.Type.captionBar();
    }

    public static int statusBarsType() {
        return WindowInsets.Type.statusBars();
    }

    public static int displayCutoutType() {
        return WindowInsets.Type.displayCutout();
    }


    /**
     * This and the other setters here change only the builder; the WindowInsets made later by
     * buildWindowInsets carry the values.
     */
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

    public static void setLeftTopRightBottom(View view, int i, int i2, int i3, int i4) {
        // Sets the view's four edges directly, in the order left, top, right, bottom.
        view.setLeftTopRightBottom(i, i2, i3, i4);
    }

    public static float getTransitionAlpha(View view) {
        return view.getTransitionAlpha();
    }

    public static RoleManager asRoleManager(Object obj) {
        return (RoleManager) obj;
    }

    public static void transformMatrixToLocal(View view, Matrix matrix) {
        // Changes the passed matrix in place so it maps on-screen coordinates to this view's local
        // ones.
        view.transformMatrixToLocal(matrix);
    }

    public static WindowInsets buildWindowInsets(WindowInsets.Builder builder) {
        return builder.build();
    }

    public static WindowInsets insetWindowInsets(WindowInsets windowInsets, int left, int top, int right, int bottom) {
        // Returns new WindowInsets shrunk by the four amounts; the passed insets are left
        // unchanged.
        return windowInsets.inset(left, top, right, bottom);
    }

    public static Intent createHomeRoleIntent(RoleManager roleManager) {
        // The returned intent, started for a result, asks the user to make this app the home app.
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

    public static WindowInsets.Builder newWindowInsetsBuilderFrom(WindowInsets windowInsets) {
        // The builder starts from every value of the passed insets, so the setters overwrite only
        // what they touch.
        return new WindowInsets.Builder(windowInsets);
    }

    public static Class roleManagerClass() {
        // The Class object can be passed to Context.getSystemService(Class) to obtain a
        // RoleManager.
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

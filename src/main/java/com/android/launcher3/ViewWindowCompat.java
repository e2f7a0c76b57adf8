/*
 * Groups static helpers over android.view.View: mostly one-line pass-throughs, plus window-insets
 * helpers. computeWindowInsets and getWindowInsetsFromAttachInfo produce WindowInsetsCompat
 * values. The second rebuilds a root view's insets from its attach info through
 * AttachInfoReflector and a builder chosen by SDK level. setWindowInsetsAnimationCallback and
 * dispatchOnApplyWindowInsets both work through view tags: a listener stored under a tag is looked
 * up and called, or restored when the callback is cleared.
 */
package com.android.launcher3;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.WindowInsets;

import projekt.launcher.R;

public abstract class ViewWindowCompat {
    public static WindowInsetsCompat computeWindowInsets(View view, WindowInsetsCompat windowInsetsCompat, Rect rect) {
        WindowInsets windowInsets = windowInsetsCompat.toWindowInsets();
        // Without platform WindowInsets to compute from, rect is emptied and the input is returned
        // unchanged.
        if (windowInsets != null) {
            // The platform writes the part this view consumes into rect and returns the part left
            // for its children, which is wrapped with this view attached.
            return WindowInsetsCompat.ofViewAttached(view, view.computeSystemWindowInsets(windowInsets, rect));
        }
        rect.setEmpty();
        return windowInsetsCompat;
    }

    public static void dispatchOnApplyWindowInsets(WindowInsets windowInsets, View view) {
        View.OnApplyWindowInsetsListener onApplyWindowInsetsListener = (View.OnApplyWindowInsetsListener) view.getTag(R.id.tag_window_insets_animation_callback);
        // With no listener stored under the tag, the insets are dropped without any call.
        if (onApplyWindowInsetsListener != null) {
            onApplyWindowInsetsListener.onApplyWindowInsets(view, windowInsets);
        }
    }

    public static float getElevation(View view) {
        return view.getElevation();
    }

    public static float getZ(View view) {
        return view.getZ();
    }

    public static boolean isNestedScrollingEnabled(View view) {
        return view.isNestedScrollingEnabled();
    }

    public static void setElevation(View view, float f) {
        view.setElevation(f);
    }

    public static void setWindowInsetsAnimationCallback(View view, InsetsAnimationCallback insetsAnimationCallback) {
        // Below API 30 the callback is also kept in a view tag; at 30 and above only the apply
        // listener below is set.
        if (Build.VERSION.SDK_INT < 30) {
            view.setTag(R.id.tag_on_apply_window_listener, insetsAnimationCallback);
        }
        // Passing null restores whatever listener is stored under the animation-callback tag,
        // which may itself be null and so clear the listener.
        if (insetsAnimationCallback == null) {
            view.setOnApplyWindowInsetsListener((View.OnApplyWindowInsetsListener) view.getTag(R.id.tag_window_insets_animation_callback));
        } else {
            view.setOnApplyWindowInsetsListener(new WindowInsetsApplyListener(view, insetsAnimationCallback));
        }
    }

    public static void stopNestedScroll(View view) {
        view.stopNestedScroll();
    }

    public static void setBackgroundTintList(View view, ColorStateList colorStateList) {
        view.setBackgroundTintList(colorStateList);
    }

    public static ColorStateList getBackgroundTintList(View view) {
        return view.getBackgroundTintList();
    }

    public static void setBackgroundTintMode(View view, PorterDuff.Mode mode) {
        view.setBackgroundTintMode(mode);
    }

    public static PorterDuff.Mode getBackgroundTintMode(View view) {
        return view.getBackgroundTintMode();
    }

    public static String getTransitionName(View view) {
        return view.getTransitionName();
    }

    // Rebuilds the root view's insets from its attach info, read by reflection
    public static WindowInsetsCompat getWindowInsetsFromAttachInfo(View view) {
        WindowInsetsCompat windowInsetsCompat = null;
        // Returns null without reflection support or when the view is not attached, because there
        // is no attach info to read.
        if (!AttachInfoReflector.available || !view.isAttachedToWindow()) {
            return null;
        }
        View rootView = view.getRootView();
        try {
            Object obj = AttachInfoReflector.attachInfoField.get(rootView);
            if (obj != null) {
                Rect rect = (Rect) AttachInfoReflector.visibleInsetsField.get(obj);
                Rect rect2 = (Rect) AttachInfoReflector.stableInsetsField.get(obj);
                // Both rects must be present; otherwise the method returns null.
                if (rect != null && rect2 != null) {
                    int i = Build.VERSION.SDK_INT;
                    // Chooses the builder by SDK level: 30 and up uses ItemIdSetter, 29 uses
                    // InsetsBuilderImpl29, and older levels use InsetsBuilderImpl. For example,
                    // SDK 29 fails the first test and passes the second.
                    InsetsBuilder insetsBuilder = i >= 30 ? new ItemIdSetter() : i >= 29 ? new InsetsBuilderImpl29() : new InsetsBuilderImpl();
                    // The visible rect goes to handleEvent and the stable rect to dispatchEvent;
                    // the built insets are then attached to themselves and tied to the root view.
                    insetsBuilder.handleEvent(Payload.of(rect.left, rect.top, rect.right, rect.bottom));
                    insetsBuilder.dispatchEvent(Payload.of(rect2.left, rect2.top, rect2.right, rect2.bottom));
                    WindowInsetsCompat createEnvironment = insetsBuilder.createEnvironment();
                    createEnvironment.mImpl.attachTo(createEnvironment);
                    View rootView2 = view.getRootView();
                    createEnvironment.mImpl.setRootView(rootView2);
                    windowInsetsCompat = createEnvironment;
                }
            }
        } catch (IllegalAccessException e) {
            Log.w("WindowInsetsCompat", "Failed to get insets from AttachInfo. " + e.getMessage(), e);
        }
        return windowInsetsCompat;
    }
}

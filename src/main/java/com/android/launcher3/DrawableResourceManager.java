/*
 * Keeps one lazily built singleton whose delegate loads drawables, and offers static helpers that
 * tint a drawable from a tint-list and mode pair. getInstance builds the instance on first use
 * through initialize, which also registers an ActionModeHandler with the delegate. getDrawable
 * then forwards each load to that delegate under the instance lock.
 */
package com.android.launcher3;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.util.Log;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

/**
 * A helper class to load drawables and apply tints to them.
 */
public final class DrawableResourceManager {

    public static final PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
    /**
     * Assigned only inside the class-level lock in initialize, and null until initialize or
     * getInstance has run.
     */
    public static DrawableResourceManager instance;

    public ResourceManagerDelegate delegate;

    /**
     * The class monitor plus the null check mean repeated calls build and configure the singleton
     * only once.
     */
    public static void initialize() {
        synchronized (DrawableResourceManager.class) {
            if (instance == null) {
                instance = new DrawableResourceManager();

                instance.delegate = ResourceManagerDelegate.create();
                instance.delegate.addHandler(new ActionModeHandler(0));
            }
        }
    }

    public static void applyTint(@NonNull Drawable drawable, @NonNull TintParams tintInfo, int[] stateSet) {
        final PorterDuff.Mode mode = ResourceManagerDelegate.defaultTintMode;
        final int[] state = drawable.getState();
        final int[] defaultState = StateSets.defaultStates;

        // The tint goes onto the object the caller holds, so if mutate returns a different copy
        // the method only logs and leaves the drawable untouched.
        if (drawable.mutate() != drawable)
            Log.d("ResourceManagerInternal", "Mutated drawable is not the same instance as the input.");
        else {
            // Setting an empty state and then the saved one forces a real state change, so a
            // stateful LayerDrawable re-applies its current state.
            if (drawable instanceof LayerDrawable && drawable.isStateful()) {
                drawable.setState(new int[0]);
                drawable.setState(state);
            }

            final boolean hasTintList = tintInfo.hasTintList;
            if (hasTintList || tintInfo.hasTintMode) {
                PorterDuffColorFilter porterDuffColorFilter = null;
                final ColorStateList tintList = hasTintList
                        ? (ColorStateList) tintInfo.tintList : null;
                final PorterDuff.Mode tintMode = tintInfo.hasTintMode
                        ? (PorterDuff.Mode) tintInfo.tintMode : ResourceManagerDelegate.defaultTintMode;

                // When only a mode was given, the filter stays null and setColorFilter clears any
                // existing filter. Otherwise the color is the list's entry for stateSet, falling
                // back to 0.
                if (tintList != null && tintMode != null) {
                    final int color = tintList.getColorForState(stateSet, 0);
                    porterDuffColorFilter = ResourceManagerDelegate.getPorterDuffColorFilter(color, tintMode);
                }

                drawable.setColorFilter(porterDuffColorFilter);
            } else drawable.clearColorFilter();

            // On API 23 and below the drawable is explicitly asked to redraw after the filter
            // change.
            if (Build.VERSION.SDK_INT <= 23) drawable.invalidateSelf();
        }
    }

    public static PorterDuffColorFilter getPorterDuffColorFilter(final int color, final PorterDuff.Mode mode) {
        synchronized (DrawableResourceManager.class) {
            return ResourceManagerDelegate.getPorterDuffColorFilter(color, mode);
        }
    }

    public static DrawableResourceManager getInstance() {
        // initialize takes this same monitor again, and Java monitors are reentrant, so the nested
        // call does not block.
        synchronized (DrawableResourceManager.class) {
            if (instance == null)
                DrawableResourceManager.initialize();
            return instance;
        }
    }

    public final Drawable getDrawable(@NonNull final Context context, @DrawableRes final int i) {
        synchronized (this) {
            return this.delegate.loadDrawable(context, i);
        }
    }
}

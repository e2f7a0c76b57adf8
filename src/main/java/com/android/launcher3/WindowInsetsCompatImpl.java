/*
 * Compat insets over a platform WindowInsets, adding display cutout access and value equality. Two
 * instances are equal when both the wrapped insets and the builder match. hashCode uses only the
 * insets, which stays consistent because equal objects have equal insets.
 */
package com.android.launcher3;

import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.util.Objects;

public class WindowInsetsCompatImpl extends BaseInsetsImpl {
    public WindowInsetsCompatImpl(InsetsBuilder insetsBuilder, WindowInsets windowInsets) {
        super(insetsBuilder, windowInsets);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WindowInsetsCompatImpl)) {
            return false;
        }
        WindowInsetsCompatImpl other = (WindowInsetsCompatImpl) obj;
        WindowInsets windowInsets = other.insets;
        if (Objects.equals(this.insets, windowInsets)) {
            return Objects.equals(this.builder, other.builder);
        }
        return false;
    }

    @Override
    public DisplayCutoutCompat getDisplayCutoutCompat() {
        DisplayCutout displayCutout = this.insets.getDisplayCutout();
        // A window with no cutout yields null rather than an empty wrapper.
        if (displayCutout == null) {
            return null;
        }
        return new DisplayCutoutCompat(displayCutout);
    }

    @Override
    public int hashCode() {
        return this.insets.hashCode();
    }

    @Override
    public InsetsBuilder consumeDisplayCutout() {
        // Returns a new wrapper around insets with the cutout consumed; this object's own insets
        // stay unchanged, since WindowInsets returns a copy.
        return InsetsBuilder.of(null, this.insets.consumeDisplayCutout());
    }
}

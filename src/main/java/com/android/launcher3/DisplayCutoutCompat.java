/*
 * Wraps a possibly null DisplayCutout so it can be compared, hashed and printed by the cutout it
 * holds.
 */
package com.android.launcher3;

import android.view.DisplayCutout;

import java.util.Objects;

public final class DisplayCutoutCompat {
    public final DisplayCutout cutout;

    public DisplayCutoutCompat(DisplayCutout cutout) {
        this.cutout = cutout;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if(o != null && DisplayCutoutCompat.class == o.getClass()) {
            DisplayCutoutCompat displayCutoutCompat = (DisplayCutoutCompat) o;
            return Objects.equals(cutout, displayCutoutCompat.cutout);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // A null cutout hashes to 0, matching the equals rule that wrappers of null are equal.
        return Objects.hashCode(cutout);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("DisplayCutoutCompat{");
        stringBuilder.append(cutout);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}

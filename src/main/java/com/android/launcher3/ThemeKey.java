/*
 * Value key that pairs a Resources.Theme with a resource id. Two keys with an equal theme and the
 * same id are equal and produce the same hash code.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;

import android.content.res.Resources;

public final class ThemeKey {

    public final Resources.Theme theme;
    public final int resId;

    public ThemeKey(Resources.Theme theme, int resId) {
        this.theme = theme;
        this.resId = resId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThemeKey)) {
            return false;
        }

        ThemeKey castOther = (ThemeKey) other;
        // Theme comparison uses the Theme's own equals; hashCode dereferences theme, so theme must
        // be non-null there.
        if (!Intrinsics.areEqual(this.theme, castOther.theme)) {
            return false;
        }
        return this.resId == castOther.resId;
    }

    @Override
    public final int hashCode() {
        int themeHash = this.theme.hashCode();
        // Hash is the theme hash times 31 plus the id; for example, theme hash 2 and id 5 give 67.
        return (themeHash * 31) + this.resId;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Key(theme=");
        builder.append(this.theme);
        builder.append(", id=");
        // The id and the closing ')' go to ResultFormatter.appendIntChar, and its return value
        // becomes the string.
        return ResultFormatter.appendIntChar(builder, this.resId, ')');
    }
}

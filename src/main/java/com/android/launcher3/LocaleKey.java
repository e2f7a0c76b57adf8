/*
 * Wraps a Locale so that equality and hashing go by its language tag. Two Locale objects with the
 * same tag then act as one map or set key, and toString returns that same tag.
 */
package com.android.launcher3;

import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class LocaleKey {
    public final Locale locale;

    public LocaleKey(Locale locale) {
        this.locale = locale;
    }

    @Override
    public final String toString() {
        return this.locale.toLanguageTag();
    }

    @Override
    public final boolean equals(Object other) {
        if (other == null) {
            return false;
        }
        if (!(other instanceof LocaleKey)) {
            return false;
        }
        if (this == other) {
            return true;
        }
        Locale otherLocale = ((LocaleKey) other).locale;
        // Comparing tags rather than Locale objects keeps equals consistent with hashCode, which
        // hashes the same tag.
        return Intrinsics.areEqual(this.locale.toLanguageTag(), otherLocale.toLanguageTag());
    }

    @Override
    public final int hashCode() {
        return this.locale.toLanguageTag().hashCode();
    }
}

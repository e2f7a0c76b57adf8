/*
 * Immutable value holder for a single font weight adjustment. Equality, hashing and the text form
 * all derive from that one int, so two instances with the same adjustment behave identically as
 * map keys and in comparisons.
 */
package com.android.launcher3;

public final class FontWeightInterceptor {
    public final int fontWeightAdjustment;

    public FontWeightInterceptor(final int fontWeightAdjustment) {
        this.fontWeightAdjustment = fontWeightAdjustment;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FontWeightInterceptor)) {
            return false;
        }
        final FontWeightInterceptor fontWeightInterceptor = (FontWeightInterceptor) o;
        return this.fontWeightAdjustment == fontWeightInterceptor.fontWeightAdjustment;
    }

    @Override
    public final int hashCode() {
        // Returning the int directly keeps hashCode consistent with equals.
        return this.fontWeightAdjustment;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("AndroidFontResolveInterceptor(fontWeightAdjustment=");
        sb.append(this.fontWeightAdjustment);
        sb.append(')');
        return sb.toString();
    }
}

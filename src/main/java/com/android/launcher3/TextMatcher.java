/*
 * A MarkerType built with false, whose match test delegates entirely to
 * CharSequenceMatcher.matches.
 */
package com.android.launcher3;

public final class TextMatcher extends MarkerType {
    public TextMatcher() {
        super(false);
    }

    @Override // com.android.launcher3.MarkerType
    public final boolean matches(CharSequence charSequence) {
        return CharSequenceMatcher.matches(charSequence);
    }
}

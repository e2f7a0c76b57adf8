/*
 * Font-load callback that clears the loading flag on the FontState held in callback once a request
 * finishes, unless cancelled is set. On success it compares that state with the retrieved
 * typeface, and on failure with the typeface captured at construction. A mismatch leaves the state
 * untouched.
 */
package com.android.launcher3;

import android.graphics.Typeface;

public final class TypefaceCallbackImpl
        extends TypefaceLoadCallback {
    public final Typeface typeface;
    public final StateRef callback;
    /**
     * Nothing in this class sets it; once true, both callbacks return without touching the state.
     */
    public boolean cancelled;

    public TypefaceCallbackImpl(StateRef callback, Typeface typeface) {
        this.typeface = typeface;
        this.callback = callback;
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean fromCache) {
        if (this.cancelled) {
            return;
        }
        FontState fontState = (FontState) this.callback.value;
        if (!fontState.isSameTypeface(typeface)) {
            return;
        }
        fontState.setLoading(false);
    }

    @Override
    public final void onFontRequestFailed(int failCode) {
        if (this.cancelled) {
            return;
        }
        FontState fontState = (FontState) this.callback.value;
        if (!fontState.isSameTypeface(this.typeface)) {
            return;
        }
        fontState.setLoading(false);
    }
}

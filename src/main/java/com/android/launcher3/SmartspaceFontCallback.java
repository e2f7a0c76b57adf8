package com.android.launcher3;

import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

/**
 * PackageObserverRegistry.loadSmartspaceTypeface's callback for the bundled font: the loaded face goes to the caller's
 * callback; a failed load gives it plain sans-serif, as the file path does when its font cannot be read.
 */
public final class SmartspaceFontCallback extends ResourcesCompat.FontCallback {
    private final TypefaceCallback callback;

    public SmartspaceFontCallback(TypefaceCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFontRetrieved(Typeface typeface) {
        callback.onTypefaceReady(typeface);
    }

    @Override
    public void onFontRetrievalFailed(int reason) {
        callback.onTypefaceReady(Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL));
    }
}

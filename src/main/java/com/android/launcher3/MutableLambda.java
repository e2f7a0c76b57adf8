package com.android.launcher3;

import android.graphics.Typeface;

import androidx.compose.runtime.ProduceStateScope;
import androidx.compose.ui.text.font.AndroidTypeface_androidKt;

/**
 * Hands a loaded typeface to a produceState scope (ScopeContinuation, SecondaryFontProducer,
 * TertiaryFontProducer: kinds 0, 1 and 2): the scope's value becomes the typeface's font family,
 * which the fonts demo's lines (FontsDemoContent) are drawn in.
 */
public final class MutableLambda implements TypefaceCallback {
    public final ProduceStateScope scope;
    public final int kind;

    public MutableLambda(ProduceStateScope scope, int kind) {
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public void onTypefaceReady(Typeface typeface) {
        scope.setValue(AndroidTypeface_androidKt.FontFamily(typeface));
    }
}

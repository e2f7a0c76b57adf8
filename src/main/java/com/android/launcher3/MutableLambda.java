package com.android.launcher3;

import android.graphics.Typeface;

/**
 * Hands a loaded typeface to a produceState scope (ScopeContinuation): the scope's value becomes
 * the typeface, so the composition that produced it reads it.
 */
public final class MutableLambda implements TypefaceCallback {
    public final MutableValue scope;
    public final int kind;

    public MutableLambda(MutableValue scope, int kind) {
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public void onTypefaceReady(Typeface typeface) {
        scope.setValue(typeface);
    }
}

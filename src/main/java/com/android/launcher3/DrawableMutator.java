/*
 * Defers drawable.mutate() to whoever invokes this Callable and returns that call's result.
 */
package com.android.launcher3;

import android.graphics.drawable.Drawable;

import java.util.concurrent.Callable;

public final class DrawableMutator implements Callable {
    public final Drawable drawable;

    public DrawableMutator(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public final Object call() {
        return drawable.mutate();
    }
}

package com.android.launcher3;

import android.view.animation.Interpolator;

/** The page alphas that show only the page that was centered when the state was entered. */
public final class TypedWrapper extends StateChange {
    public final int centerPage;

    public TypedWrapper(Interpolator interpolator, int centerPage) {
        super(0, interpolator);
        this.centerPage = centerPage;
    }

    @Override
    public float getPageAlpha(int page) {
        return page == centerPage ? 1.0F : 0.0F;
    }
}

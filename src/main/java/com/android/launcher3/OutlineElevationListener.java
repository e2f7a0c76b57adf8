package com.android.launcher3;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * While the outline animates, the view is clipped to the animated outline and its shadow is
 * taken away (translated down by its elevation); at the end it gets its background outline and
 * its shadow back.
 */
public final class OutlineElevationListener extends AnimatorListenerAdapter {
    public final RoundRectOutlineProvider provider;
    public final View view;
    public final float elevation;

    public OutlineElevationListener(RoundRectOutlineProvider provider, View view, float elevation) {
        this.provider = provider;
        this.view = view;
        this.elevation = elevation;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        view.setOutlineProvider(provider);
        view.setClipToOutline(true);
        view.setTranslationZ(-elevation);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        view.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
        view.setClipToOutline(false);
        view.setTranslationZ(0.0f);
    }
}

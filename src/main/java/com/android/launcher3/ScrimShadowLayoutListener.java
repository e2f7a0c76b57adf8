package com.android.launcher3;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.ViewTreeObserver;

import projekt.launcher.views.CustomScrimView;

/**
 * On the scrim's first layout, builds the shadow bitmap that its edges are drawn with and
 * refreshes the scrim. This was GlobalLayoutDispatcher's kind 3 (R8 had merged it there).
 */
public final class ScrimShadowLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final CustomScrimView customScrimView;

    public ScrimShadowLayoutListener(CustomScrimView customScrimView) {
        this.customScrimView = customScrimView;
    }

    @Override
    public final void onGlobalLayout() {
        CustomScrimView customScrimView = this.customScrimView;
        // Removed first so the shadow bitmap is built just once.
        customScrimView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        float surfaceRadius = customScrimView.cornerRadius;
        float blurStrength = customScrimView.blurRadius;
        float f10 = surfaceRadius + blurStrength;
        RoundRectShadow roundRectShadow = new RoundRectShadow(0);
        // Bottom-aligned scrims get square corners.
        roundRectShadow.cornerRadius = customScrimView.isBottomAligned ? 0.0f : surfaceRadius;
        roundRectShadow.shadowRadius = blurStrength;
        // The bitmap side is twice the radius plus blur, plus 20 pixels of margin, at half
        // that height; e.g. radius 8 and blur 4 give 44 by 22.
        int m10 = Math.round(f10) * 2 + 20;
        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(m10, m10 / 2, Bitmap.Config.ARGB_8888);
        // The rect is inset by the blur on each side so the shadow stays inside the
        // bitmap.
        float f11 = (f10 * 2) + 20 - blurStrength;
        roundRectShadow.rect.set(blurStrength, blurStrength, f11, f11);
        roundRectShadow.draw(new Canvas(bitmapCreateBitmap));
        customScrimView.mBlurredWallPaper = bitmapCreateBitmap;
        customScrimView.refreshScrim();
    }
}

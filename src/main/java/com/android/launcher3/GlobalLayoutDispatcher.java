package com.android.launcher3;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.ViewTreeObserver;

import kotlin.math.MathKt;

import projekt.launcher.views.CustomScrimView;

/**
 * One listener class serves five targets; kind picks the branch and target must be the matching
 * type, or the cast throws. Built with kind 3 (CustomScrimView's first layout); kinds 0, 1, 2 and
 * the default one, which nothing in the build creates, are moved out verbatim to
 * GlobalLayoutDispatcherKinds.
 */
public final class GlobalLayoutDispatcher implements ViewTreeObserver.OnGlobalLayoutListener {

    public final int kind;
    public final Object target;

    public GlobalLayoutDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onGlobalLayout() {
        Object obj = this.target;
        switch (kind) {
            case 3: {
                CustomScrimView customScrimView = (CustomScrimView) obj;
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
                int m10 = MathKt.roundToInt(f10) * 2 + 20;
                Bitmap bitmapCreateBitmap = Bitmap.createBitmap(m10, m10 / 2, Bitmap.Config.ARGB_8888);
                // The rect is inset by the blur on each side so the shadow stays inside the
                // bitmap.
                float f11 = (f10 * 2) + 20 - blurStrength;
                roundRectShadow.rect.set(blurStrength, blurStrength, f11, f11);
                roundRectShadow.draw(new Canvas(bitmapCreateBitmap));
                customScrimView.mBlurredWallPaper = bitmapCreateBitmap;
                customScrimView.refreshScrim();
                return;
            }
        }
    }
}

/*
 * One update listener class serves two animations, chosen by the type fixed at construction. Type
 * 0 reads an Integer and applies it as the alpha of the launcher's scrim, its overlay paint and
 * its blur renderer's paint, then redraws. Any other type reads a Float and sets it as the window
 * blur ratio for the workspace's window.
 */
package com.android.launcher3;

import android.animation.ValueAnimator;
import android.graphics.Paint;
import android.os.IBinder;

import projekt.launcher.ProjektLauncher;
import projekt.launcher.views.CustomScrimView;

public final class LauncherAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int animationType;
    public final AnimationHost animationHost;

    public LauncherAnimatorUpdateListener(int i, AnimationHost animationHost) {
        this.animationType = i;
        this.animationHost = animationHost;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.animationType) {
            case 0:
                AnimationHost animationHost = this.animationHost;
                // Calling getClass() on the host throws at once if the host is null, before any
                // animated value is read.
                animationHost.getClass();
                // Type 0 requires Integer animated values; any other value type fails this cast.
                int intValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
                Launcher launcher = (ProjektLauncher) animationHost.launcher;
                launcher.scrimView.setScrimAlpha(intValue);
                CustomScrimView scrimView = launcher.scrimView;
                scrimView.overlayPaint.setAlpha(intValue);
                ((Paint) scrimView.blurRenderer.extra).setAlpha(intValue);
                // Invalidating makes the scrim redraw with the new alphas on the next frame.
                scrimView.invalidate();
                return;
            default:
                AnimationHost animationHost2 = this.animationHost;
                animationHost2.getClass();
                // Every type other than 0 requires Float animated values.
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                Workspace workspace = animationHost2.workspace;
                WindowBlurManager windowBlurManager = WindowBlurManager.getInstance((ProjektLauncher) animationHost2.launcher);
                // The blur is applied to the workspace's window, whose token is null while the
                // workspace is not attached.
                IBinder windowToken = workspace.getWindowToken();
                windowBlurManager.setBlurRatio(windowToken, floatValue);
                return;
        }
    }
}

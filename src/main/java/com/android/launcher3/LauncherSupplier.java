package com.android.launcher3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.animation.ValueAnimator;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import projekt.launcher.ProjektLauncher;
import projekt.launcher.R;

/**
 * Builds one object chosen by type (kinds 0 and 1, two dialogs, are in LauncherPromptDialogs). Types 2 and 3 return a
 * view from the root view, 4 returns a fade-out animator, and any other value returns a fade-in
 * animator.
 */
public final class LauncherSupplier implements Function0 {

    public final int type;
    public final ProjektLauncher launcher;

    public LauncherSupplier(ProjektLauncher projektLauncher, int i) {
        this.type = i;
        this.launcher = projektLauncher;
    }

    @Override
    public final Object invoke() {
        // The dark alert theme replaces this only when the main color is marked dark.
        int lightTheme = R.style.Theme_AppCompat_Light_Dialog_Alert;
        // Stays null when the overlay is disabled, so callers of type 4 and above must handle a
        // null result.
        ValueAnimator animator = null;
        ProjektLauncher launcher = this.launcher;
        switch (this.type) {
            case 2: {
                View view = launcher.rootView.findViewById(R.id.icon_pack_view);
                // A missing view throws here instead of returning null.
                Intrinsics.checkNotNull(view);
                return (ViewGroup) view;
            }
            case 3: {
                View view = launcher.rootView.findViewById(R.id.default_page_button);
                Intrinsics.checkNotNull(view);
                return (ImageView) view;
            }
            case 4: {
                // Fade out animation, only when the overlay is enabled
                OverlayController controller = OverlayController.get(launcher);
                if (controller.isEnabled()) {
                    // Runs from 1 to 0, the reverse of the default branch.
                    animator = ValueAnimator.ofFloat(1.0F, 0.0F);
                    animator.setDuration(ProjektLauncher.ANIMATION_DURATION);
                    animator.setInterpolator(ProjektLauncher.INTERPOLATOR);
                    animator.addUpdateListener(new OverlayFadeListener(controller, launcher, 0));
                }
                return animator;
            }
            // Every type other than 0 to 4 lands here, negative values included.
            default: {
                // Fade in animation, only when the overlay is enabled
                OverlayController controller = OverlayController.get(launcher);
                if (controller.isEnabled()) {
                    animator = ValueAnimator.ofFloat(0.0F, 1.0F);
                    animator.setDuration(ProjektLauncher.ANIMATION_DURATION);
                    animator.setInterpolator(ProjektLauncher.INTERPOLATOR);
                    animator.addUpdateListener(new OverlayFadeListener(controller, launcher, 1));
                }
                return animator;
            }
        }
    }
}

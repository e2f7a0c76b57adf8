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
 * Builds one object chosen by type. Types 0 and 1 show a dialog and return it, 2 and 3 return a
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
            case 0: {
                // Confirmation dialog for locking the desktop pages
                int theme = ThemeUtils.getAttrBoolean(launcher, R.attr.isMainColorDark)
                        ? R.style.Theme_AppCompat_Dialog_Alert : lightTheme;
                DialogBuilder builder = new DialogBuilder(new ContextThemeWrapper(launcher, theme));
                builder.setTitle(R.string.pages_lock_desktop_title);
                builder.setMessage(R.string.pages_lock_desktop_message);
                builder.setPositiveButton(R.string.pages_lock_desktop_positive, new DialogClickHandler(2));
                builder.setNeutralButton(R.string.pages_lock_desktop_neutral, new LauncherDialogClickHandler(launcher, 1));
                builder.setNegativeButton(R.string.pages_lock_desktop_negative,
                        new LauncherDialogClickHandler(launcher, 2));
                LauncherDialog dialog = builder.create();
                launcher.showDialog(dialog);
                return dialog;
            }
            case 1: {
                // Dialog shown once a purchase has been verified
                int theme = ThemeUtils.getAttrBoolean(launcher, R.attr.isMainColorDark)
                        ? R.style.Theme_AppCompat_Dialog_Alert : lightTheme;
                DialogBuilder builder = new DialogBuilder(new ContextThemeWrapper(launcher, theme));
                builder.setTitle(R.string.pro_purchase_verified);
                builder.setMessage(R.string.pro_purchase_verified_message);
                builder.setOnDismissListener(new DismissHandler());
                builder.setPositiveButton(R.string.ok, new LauncherDialogClickHandler(launcher, 0));
                builder.setNeutralButton(android.R.string.cancel, new DialogClickHandler(0));
                builder.setNegativeButton(R.string.later, new DialogClickHandler(1));
                LauncherDialog dialog = builder.create();
                launcher.showDialog(dialog);
                return dialog;
            }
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
                    animator = AnimatorUtils.ofFloat(1.0F, 0.0F);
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
                    animator = AnimatorUtils.ofFloat(0.0F, 1.0F);
                    animator.setDuration(ProjektLauncher.ANIMATION_DURATION);
                    animator.setInterpolator(ProjektLauncher.INTERPOLATOR);
                    animator.addUpdateListener(new OverlayFadeListener(controller, launcher, 1));
                }
                return animator;
            }
        }
    }
}

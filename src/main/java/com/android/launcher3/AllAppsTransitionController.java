package com.android.launcher3;

import android.animation.ObjectAnimator;
import android.util.Property;
import android.view.View;

import com.android.launcher3.allapps.AllAppsContainerView;

import projekt.launcher.R;
import projekt.launcher.views.CustomScrimView;

/**
 * Moves the all-apps drawer between the home screen and its open state (Launcher3's controller of
 * the same name). The launcher makes one and gives it the drawer and the scrim once its views are
 * in place.
 */
public final class AllAppsTransitionController implements StateManager.StateHandler {
    public final Launcher launcher;
    public AllAppsContainerView appsView;
    public CustomScrimView scrimView;
    /** The drawer's position: 0 open, 1 closed (shifted down by the shift range). */
    public float progress = 1.0f;

    public static final Property<AllAppsTransitionController, Float> PROGRESS =
            new Property<AllAppsTransitionController, Float>(Float.class, "allAppsProgress") {
                @Override
                public Float get(AllAppsTransitionController controller) {
                    return controller.progress;
                }

                @Override
                public void set(AllAppsTransitionController controller, Float value) {
                    controller.setProgress(value);
                }
            };

    public AllAppsTransitionController(Launcher launcher) {
        this.launcher = launcher;
    }

    /** Takes the drawer, and the scrim (R.id.scrim_view) drawn behind it. */
    public void setupViews(AllAppsContainerView appsView) {
        this.appsView = appsView;
        this.scrimView = launcher.findViewById(R.id.scrim_view);
    }

    /** How far the drawer moves between open and closed: the screen's height. */
    public float getShiftRange() {
        return launcher.deviceProfile.heightPx;
    }

    /** Moves the drawer, and the scrim drawn behind it, to progress; it is shown while not fully closed. */
    public void setProgress(float progress) {
        this.progress = progress;
        if (scrimView != null) scrimView.setProgress(progress);
        if (appsView != null) {
            appsView.setTranslationY(progress * getShiftRange());
            appsView.setVisibility(progress < 1.0f ? View.VISIBLE : View.INVISIBLE);
        }
        // The dock stands over the scrim (its band is the dock's background) and the drawer's sheet is that
        // scrim, so the dock fades out as the drawer opens. INFERENCE: no first-commit line shows how the dock
        // leaves (the states' workspace and dock handler stands in no file).
        if (launcher.hotseat != null) launcher.hotseat.setAlpha(progress);
    }

    @Override
    public void setState(DragSource state) {
        setProgress(state.getAlpha());
        // The drawer's search bar hears that the drawer shows, or that it closed.
        if (appsView != null) {
            if (state.getAlpha() < 1.0f) {
                appsView.searchHost.onShow();
            } else {
                appsView.searchHost.onReset();
                // A closed drawer opens at its top again (Launcher3's reset of the apps view), unless the
                // settings keep its place (pages_remember_drawer_position).
                if (!LauncherHelper.getPrefsHolder().isDrawerPositionRemembered() && appsView.floatingHeaderView != null) {
                    appsView.floatingHeaderView.scrollToTop(false);
                }
            }
        }
    }

    @Override
    public void onStateTransition(DragSource toState, AnimationSetter config, AnimatorSetBuilder builder) {
        float target = toState.getAlpha();
        if (Float.compare(progress, target) == 0) {
            return;
        }
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, PROGRESS, progress, target);
        animator.setDuration(config.duration);
        // A drag moves the drawer with the finger; a snap eases in and out.
        animator.setInterpolator(config.instant ? Interpolators.LINEAR : Interpolators.DEFAULT);
        builder.play(animator);
    }
}

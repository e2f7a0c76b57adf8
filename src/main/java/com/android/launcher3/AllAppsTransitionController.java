package com.android.launcher3;

import com.android.launcher3.allapps.AllAppsContainerView;

import projekt.launcher.R;
import projekt.launcher.views.CustomScrimView;

/**
 * Moves the all-apps drawer between the home screen and its open state (Launcher3's controller of
 * the same name). The launcher makes one and gives it the drawer and the scrim once its views are
 * in place.
 */
public final class AllAppsTransitionController {
    public final Launcher launcher;
    public AllAppsContainerView appsView;
    public CustomScrimView scrimView;

    public AllAppsTransitionController(Launcher launcher) {
        this.launcher = launcher;
    }

    /** Takes the drawer, and the scrim (R.id.scrim_view) drawn behind it. */
    public void setupViews(AllAppsContainerView appsView) {
        this.appsView = appsView;
        this.scrimView = launcher.findViewById(R.id.scrim_view);
    }
}

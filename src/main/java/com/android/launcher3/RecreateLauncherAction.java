package com.android.launcher3;

import projekt.launcher.ProjektLauncher;

public final class RecreateLauncherAction extends AbstractIndexedNode implements CombinerFunction {
    public final ProjektLauncher launcher;

    public RecreateLauncherAction(ProjektLauncher projektLauncher, ValueBuilder valueBuilder) {
        super(2, valueBuilder);
        this.launcher = projektLauncher;
    }

    @Override
    public final ValueBuilder create(ValueBuilder valueBuilder, Object obj) {
        return new RecreateLauncherAction(this.launcher, valueBuilder);
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        LaunchScope scope = (LaunchScope) obj;
        RecreateLauncherAction action = (RecreateLauncherAction) create((ValueBuilder) obj2, scope);
        Unit unit = Unit.INSTANCE;
        action.run(unit);
        return unit;
    }

    @Override
    public final Object run(Object obj) {
        ResultChecks.checkResult(obj);
        ProjektLauncher launcher = this.launcher;
        launcher.recreate();
        LauncherRootView launcherRootView = (LauncherRootView) launcher.rootView;
        launcherRootView.refresh();
        return Unit.INSTANCE;
    }
}

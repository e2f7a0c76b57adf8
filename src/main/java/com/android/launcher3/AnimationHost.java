package com.android.launcher3;

/** The launcher and its workspace, for the animations LauncherAnimatorUpdateListener drives. */
public final class AnimationHost {
    public final Launcher launcher;
    public final Workspace workspace;

    public AnimationHost(Launcher launcher, Workspace workspace) {
        this.launcher = launcher;
        this.workspace = workspace;
    }
}

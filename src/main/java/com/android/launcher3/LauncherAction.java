package com.android.launcher3;

/**
 * A single runnable whose kind selects one of several launcher state actions. Kinds 0, 1 and 4 are
 * in LauncherActionLeftOut.
 */
public final class LauncherAction implements Runnable {

    public final int kind;
    public final Launcher launcher;

    public LauncherAction(final Launcher launcher, final int kind) {
        this.kind = kind;
        this.launcher = launcher;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2: {
                // Kind 2 animates to the overview state, whereas kind 3 jumps there without
                // animation.
                launcher.stateManager.goToState(DragSource.overviewState);
                return;
            }

            case 3: {
                launcher.stateManager.setStateImmediately(DragSource.overviewState);
                return;
            }

            // Any unknown kind falls back to the same animated move to overview as kind 2.
            default:
                launcher.stateManager.goToState(DragSource.overviewState);
        }
    }
}

package com.android.launcher3;

/**
 * A single runnable whose kind selects one of several launcher state actions.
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
            case 0:
                // Kind 0 clears the launcher flag through LauncherStates.
                LauncherStates.setFlag(launcher, false);
                return;

            case 1:
                launcher.uiController.animator.finish();
                return;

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

            case 4:
                launcher.uiController.scrimController.setEnabled(false);
                return;

            // Any unknown kind falls back to the same animated move to overview as kind 2.
            default:
                launcher.stateManager.goToState(DragSource.overviewState);
        }
    }
}

package com.android.launcher3;

/**
 * LauncherAction's kinds 0, 1 and 4, moved out verbatim so that LauncherAction (its state kinds 2,
 * 3 and the default) can compile: nothing creates these kinds, and what they call stands nowhere
 * (LauncherStates.setFlag(Launcher, boolean), Launcher.uiController with its animator and its
 * scrimController). Stays on the left-out list.
 */
public final class LauncherActionLeftOut implements Runnable {

    public final int kind;
    public final Launcher launcher;

    public LauncherActionLeftOut(final Launcher launcher, final int kind) {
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

            case 4:
                launcher.uiController.scrimController.setEnabled(false);
                return;
        }
    }
}

package com.android.launcher3;

import android.view.Window;

import java.util.Arrays;
import java.util.HashSet;

import projekt.launcher.App;
import projekt.launcher.R;

/**
 * Merges the light/dark system bar requests of up to five sources (index 0 to 4) into the
 * window's system UI flags. This was LauncherMultiHelper's kind 14 (R8 had merged it there); it
 * stands alone so that BaseLauncherActivity does not wait on LauncherMultiHelper's other kinds.
 * primary is the window, secondary the requested flags per source.
 */
public final class SystemUiController {
    public final Object primary;
    public final Object secondary;

    public SystemUiController(Window window) {
        // One slot per bar state source; setBarFlag indexes into this array, so an index must be
        // in the range 0 to 4.
        this.secondary = new int[5];
        this.primary = window;
    }

    public void applyStatusBarFlag(int index, boolean enabled) {
        // With 5 both bits 1 and 4 are set, requesting a light navigation and status bar; with 10
        // bits 2 and 8 are set, requesting a dark one.
        setBarFlag(index, enabled ? 5 : 10);
    }

    public void setBarFlag(int index, int flags) {
        int[] states = (int[]) this.secondary;
        // Setting the same flags again returns early and leaves the decor view untouched.
        if (states[index] == flags) {
            return;
        }
        states[index] = flags;
        Window window = (Window) this.primary;
        int systemUiVisibility = window.getDecorView().getSystemUiVisibility();
        int length = states.length;
        int newVisibility = systemUiVisibility;
        // Merge the light bar bits of every state into the decor view's visibility
        for (int i = 0; i < length; i++) {
            int state = states[i];
            if (NavFlags.lightNavBarSupported) {
                if ((state & 1) != 0) {
                    newVisibility |= 0x10;
                } else if ((state & 2) != 0) {
                    newVisibility &= ~0x10;
                }
            }
            if (NavFlags.lightStatusBarSupported) {
                if ((state & 4) != 0) {
                    newVisibility |= 0x2000;
                } else if ((state & 8) != 0) {
                    newVisibility &= ~0x2000;
                }
            } else if (StatusBarTint.isApplicable(window.getContext())) {
                // No light status bar flag available: color the status bar instead
                if ((state & 4) != 0) {
                    HashSet registered = App.pendingPackages;
                    if (LauncherHelper.getPrefsHolder().isLegacyStatusBarEnabled()) {
                        window.setStatusBarColor(window.getContext().getResources().getColor(R.color.legacy_system_bar_background));
                        // continue skips the clear check below for this state only.
                        continue;
                    }
                }
                if ((state & 8) != 0) {
                    window.setStatusBarColor(0);
                }
            }
        }
        // The decor view is written only when the merged value differs from the current one.
        if (newVisibility != systemUiVisibility) {
            window.getDecorView().setSystemUiVisibility(newVisibility);
        }
    }

    @Override
    public String toString() {
        return "mStates=" + Arrays.toString((int[]) this.secondary);
    }
}

package com.android.launcher3;

import android.animation.Animator;

import java.util.ArrayList;

/**
 * Collects the animators of one state change (Launcher3's AnimatorSetBuilder): result holds the
 * animators to play together, mode the runnables to run once they finish.
 */
public final class AnimatorSetBuilder {
    public final ArrayList<Animator> result = new ArrayList<>();
    public final ArrayList<Runnable> mode = new ArrayList<>();

    public void play(Animator animator) {
        result.add(animator);
    }
}

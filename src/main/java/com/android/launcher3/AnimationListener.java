package com.android.launcher3;

/** Told when an animation has run to its end, or at once when there was nothing to animate. */
public interface AnimationListener {
    void onComplete();
}

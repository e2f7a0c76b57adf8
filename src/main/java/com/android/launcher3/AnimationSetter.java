package com.android.launcher3;

/**
 * How the state manager builds a state change (Launcher3's AnimationConfig): its duration, which
 * components it animates (mode: 1 the user-driven ones, 2 the snapping ones, 3 all), whether the
 * user's drag drives it (instant), and the playback of the change being built (result).
 */
public final class AnimationSetter {
    public static final int MODE_ALL = 3;
    public long duration;
    public int mode = MODE_ALL;
    public boolean instant;
    public StateAnimation result;

    /** Back to the defaults; a change still playing is cancelled. */
    public void prepare() {
        duration = 0;
        instant = false;
        mode = MODE_ALL;
        if (result != null) {
            result.animator.cancel();
        }
        result = null;
    }
}

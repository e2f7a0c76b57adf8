/*
 * Holds a keyframe map and a duration of 300 ms by default. addKeyframe stores a Float value at a
 * given time and returns it.
 */
package com.android.launcher3;

public final class SpringSpecHolder {
    public final KeyframeMap keyframes;
    public int durationMillis = 300;

    public SpringSpecHolder() {
        // The shared default map is read but not used
        KeyframeMap defaultKeyframes = SpecDefaults.defaultKeyframes;
        keyframes = new KeyframeMap();
    }

    public final Keyframe addKeyframe(Float value, int time) {
        Keyframe keyframe = new Keyframe(value, EmptyContext.INSTANCE);
        // The delay is reset to zero so the keyframe applies at its map time.
        keyframe.delay = 0;
        keyframes.put(time, keyframe);
        return keyframe;
    }
}

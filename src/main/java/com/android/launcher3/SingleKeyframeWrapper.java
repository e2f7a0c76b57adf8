/*
 * Adapts a keyframe list to FloatSet using only its first keyframe: getCurrent and getLowest
 * return its start and end, isEmpty is always false, and isNotFlat ignores progress.
 */
package com.android.launcher3;

import java.util.List;

public final class SingleKeyframeWrapper implements FloatSet {
    public final PathSegmentBase keyframe;
    public float lastProgress;

    @Override
    public final boolean containsValue(float progress) {
        // Returns true only when called twice in a row with the same progress, e.g. 0.5 then 0.5
        // gives false then true; NaN never matches.
        if (this.lastProgress == progress) {
            return true;
        }
        this.lastProgress = progress;
        return false;
    }

    @Override
    public final float getCurrent() {
        return this.keyframe.getStart();
    }

    @Override
    public final float getLowest() {
        return this.keyframe.getEnd();
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }

    @Override
    public final boolean isNotFlat(float progress) {
        return !this.keyframe.isFlat();
    }

    @Override
    public final PathSegmentBase getKeyframe() {
        return keyframe;
    }

    public SingleKeyframeWrapper(List keyframes) {
        super();
        this.lastProgress = -1;
        this.keyframe = (PathSegmentBase) keyframes.get(0);
    }
}

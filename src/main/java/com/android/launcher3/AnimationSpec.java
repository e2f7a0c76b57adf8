/*
 * Holds an animation's settings as immutable public fields: start and end values, keyframes, two
 * curve objects, duration, repeat count, speed and a reverse flag. As a TaskFactory, it turns
 * itself into a running AnimationTask on request.
 */
package com.android.launcher3;

import java.util.ArrayList;

public final class AnimationSpec implements TaskFactory
{
    public final AnimationValue from;
    public final ArrayList keyframes;
    public final CursorAnchor easing;
    public final CursorAnchor interpolator;
    public final AnimationValue to;
    public final int duration;
    public final int repeatCount;
    public final float speed;
    public final boolean reverse;

    public AnimationSpec(String name, AnimationValue from, ArrayList keyframes, CursorAnchor easing, CursorAnchor interpolator, AnimationValue to, int duration, int repeatCount, float speed, boolean reverse)
    {
        this.from = from;
        this.keyframes = keyframes;
        this.easing = easing;
        this.interpolator = interpolator;
        this.to = to;
        this.duration = duration;
        this.repeatCount = repeatCount;
        this.speed = speed;
        this.reverse = reverse;
    }

    @Override
    public final ListChangeListener create(TaskScope scope, AnimationComposition composition, BaseLayer layer)
    {
        // Each call builds a fresh AnimationTask bound to the given scope and layer, passing this
        // spec so the task reads its settings from these fields.
        return new AnimationTask(scope, layer, this);
    }
}

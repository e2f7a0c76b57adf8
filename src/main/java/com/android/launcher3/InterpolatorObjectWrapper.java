package com.android.launcher3;

/**
 * The base of the step interpolators ({@code ZeroProgressInterpolator}), split out of the R8-merged
 * {@code ObjectWrapper2}: a kind, the object it was made with, and the progress at each step.
 */
public abstract class InterpolatorObjectWrapper {
    public final int type;
    public final Object delegate;

    public InterpolatorObjectWrapper(int type, Object delegate) {
        this.type = type;
        this.delegate = delegate;
    }

    public abstract float getInterpolation(int step);
}

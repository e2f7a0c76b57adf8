package com.android.launcher3;

/**
 * The base of the tab fades ({@code SingleIndexFade}), split out of the R8-merged {@code ObjectWrapper2}:
 * a kind, the interpolator it was made with, and the value each tab index fades to.
 */
public abstract class FadeObjectWrapper {
    public final int type;
    public final Object delegate;

    public FadeObjectWrapper(int type, Object delegate) {
        this.type = type;
        this.delegate = delegate;
    }

    public abstract float getValueAt(int tabIndex);
}

package com.android.launcher3;

import android.graphics.drawable.Drawable;

/** A drawable that keeps its constant state in a field, from which a DrawableState copies it. */
public abstract class StateDrawable extends Drawable {
    public Drawable.ConstantState constantState;
}

package com.android.launcher3;

/** A choice's label in a list preference's entries (BasicLabel holds a fixed string). */
public abstract class LabelBase {
    public abstract String getLabel();
}

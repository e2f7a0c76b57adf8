package com.android.launcher3;

/**
 * Merges two values into one; the order of the arguments is left to the implementation.
 */
public interface Combiner extends Function {
    public abstract Object combine(Object aPriority, Object bPriority);
}

package com.android.launcher3;

/** SelectionModel's isSelected: whether a launcher activity's component is selected (ScopeBlock reads one per app). */
public interface SelectionPredicate {
    Object get(Object componentName);
}

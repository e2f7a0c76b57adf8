package com.android.launcher3;

import kotlin.jvm.functions.Function2;

/**
 * AccessibilityKey's default merge policy (a copy of Compose's SemanticsPropertyKey, whose default
 * policy, a package-private lambda there, keeps the parent's value and takes the child's when it is null).
 */
public abstract class DefaultHandlers {
    public static final Function2 zeroBits = (parentValue, childValue) -> parentValue != null ? parentValue : childValue;
}

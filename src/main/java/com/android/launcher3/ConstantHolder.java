/*
 * Holds one shared constant built by ComposeUtils.constantOf from
 * CompositionLocalDefaults.DEFAULT_VALUE.
 */
package com.android.launcher3;

public abstract class ConstantHolder {
    public static final ConstantField defaultInstance = ComposeUtils.constantOf(CompositionLocalDefaults.DEFAULT_VALUE);
}

/*
 * Holds one shared defaults value, built once at class initialization.
 */
package com.android.launcher3;

public abstract class ProviderDefaults {
    public static final ConstantField defaults = CursorUtil.loadDefaults(CompositionLocalDefaults.emptyDefault);
}

/*
 * Holds one constant, NULL_CONTEXT, built once from UnsetMarker.NONE and
 * CompositionLocalDefaults.LocalDefault.
 */
package com.android.launcher3;

public abstract class SentinelHolder {

    public static final Object NULL_CONTEXT = ComposeUtils.create(UnsetMarker.NONE, CompositionLocalDefaults.LocalDefault);
}

/*
 * Abstract BaseHelper subtype that adds no members of its own.
 */
package com.android.launcher3;

public abstract class BaseLauncherHelper extends BaseHelper {}

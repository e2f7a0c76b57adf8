/*
 * Abstract base that adds nothing to BaseActivityState; subclasses inherit its behavior unchanged.
 */
package com.android.launcher3;

public abstract class BaseLauncherSupport extends BaseActivityState {
}

package com.android.launcher3;

/**
 * Base of BaseLauncherHelper. Nothing in the tree calls a member on either class or extends
 * BaseLauncherHelper, so the base holds no members.
 */
public abstract class BaseHelper {}

/*
 * Declares an empty abstract base class with no fields or methods.
 */
package com.android.launcher3;

public abstract class AbstractTransitionBase {}

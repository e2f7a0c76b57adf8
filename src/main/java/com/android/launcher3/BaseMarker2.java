/*
 * Declares an empty abstract class that carries no state or behaviour.
 */
package com.android.launcher3;

public abstract class BaseMarker2 {}

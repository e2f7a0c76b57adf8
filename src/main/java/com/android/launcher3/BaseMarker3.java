/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.android.launcher3;

public abstract class BaseMarker3
{
}

/*
 * Declares an empty abstract class with no fields, constructors or methods.
 */
package com.android.launcher3;

public abstract class AbstractMarker2 {
}

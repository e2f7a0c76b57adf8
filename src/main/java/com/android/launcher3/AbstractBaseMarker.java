/*
 * Abstract class with no fields, methods or behavior of its own.
 */
package com.android.launcher3;

public abstract class AbstractBaseMarker {
}

/*
 * Abstract class with no members; extending it only adds a type.
 */
package com.android.launcher3;

public abstract class AbstractPlaceholder {
}

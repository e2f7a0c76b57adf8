/*
 * An abstract class with no members, usable as a common supertype.
 */
package com.android.launcher3;

public abstract class BaseEmptyMarker {}

/*
 * Declares an empty interface that requires nothing of implementing classes.
 */
package com.android.launcher3;

public interface Marker7 {}

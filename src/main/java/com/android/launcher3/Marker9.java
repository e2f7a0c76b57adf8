/*
 * Declares an empty final class with no declared fields or methods.
 */
package com.android.launcher3;

public final class Marker9 {
}

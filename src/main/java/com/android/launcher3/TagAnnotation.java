/*
 * Declares a marker annotation with no members, so it carries no values.
 */
package com.android.launcher3;

public @interface TagAnnotation {
}

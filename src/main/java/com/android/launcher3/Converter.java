/*
 * Adds to ScrollHost a single method that maps one object to another.
 */
package com.android.launcher3;

public interface Converter extends ScrollHost {
    Object convert(Object input);
}

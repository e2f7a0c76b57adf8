/*
 * Immutable package name, class name and title; the constructor takes them in that order, unlike
 * the field order.
 */
package com.android.launcher3;

public final class StringTriple {
    public final String className;
    public final String packageName;
    public final String title;

    public StringTriple(String packageName, String className, String title) {
        this.packageName = packageName;
        this.className = className;
        this.title = title;
    }
}

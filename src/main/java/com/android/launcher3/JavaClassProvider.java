package com.android.launcher3;

/**
 * Something that stands for a Java class.
 */
public interface JavaClassProvider {
    Class getJClass();
}

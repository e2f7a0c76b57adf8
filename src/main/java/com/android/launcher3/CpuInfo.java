/*
 * Caches the number of processors available to the JVM, read once when the class initializes.
 */
package com.android.launcher3;

public abstract class CpuInfo {
    public static final int PROCESSOR_COUNT = Runtime.getRuntime().availableProcessors();
}

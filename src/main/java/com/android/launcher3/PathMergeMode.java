/*
 * Enum with a single constant, so every value equals MergePathsApi19.
 */
package com.android.launcher3;

public enum PathMergeMode {
    MergePathsApi19,
}

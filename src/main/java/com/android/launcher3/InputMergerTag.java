/*
 * Holds one constant log tag, built once at class load by passing "InputMerger" through
 * WorkManager's Logger.tagWithPrefix and checking that the result is non-null.
 */
package com.android.launcher3;

import androidx.work.Logger;

import kotlin.jvm.internal.Intrinsics;

public abstract class InputMergerTag {
    public static final String TAG;

    static {
        String tagWithPrefix = Logger.tagWithPrefix("InputMerger");
        Intrinsics.checkNotNullExpressionValue(tagWithPrefix, "tagWithPrefix(\"InputMerger\")");
        TAG = tagWithPrefix;
    }
}

/*
 * Callback pair that reports either an Exception or a ResultData, each returning a boolean.
 */
package com.android.launcher3;

public interface BooleanResultListener {
    boolean onError(Exception error);

    boolean onResult(ResultData result);
}

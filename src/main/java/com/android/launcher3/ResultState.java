package com.android.launcher3;

/**
 * A failed result (ClosedWithCause and FailedResult are ones); a holder is a failure when it is
 * one of these.
 */
public class ResultState {
    public static boolean isFailure(Object holder) {
        return holder instanceof ResultState;
    }

    @Override
    public String toString() {
        return "Failed";
    }
}

package com.android.launcher3;

/**
 * The state of a job that has not completed: whether it is active, and the error it holds.
 */
public interface JobState {
    boolean isActive();

    ConstantStateFlags getError();
}

package com.android.launcher3;

import java.util.concurrent.ExecutorService;

/**
 * Owner of a serial executor (TaskExecutor kind 3 submits its runnables there, one at a time).
 */
public interface TaskRunnerHost {
    ExecutorService getSerialExecutor();
}

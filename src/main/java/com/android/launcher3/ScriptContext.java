package com.android.launcher3;

import android.os.Handler;

/**
 * Owner of a handler (TaskExecutor kind 1 posts its runnables there).
 */
public class ScriptContext {
    public Handler handler;
}

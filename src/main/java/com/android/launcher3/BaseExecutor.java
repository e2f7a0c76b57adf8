/*
 * Abstract Executor base with no members; subclasses supply execute.
 */
package com.android.launcher3;

import java.util.concurrent.Executor;

public abstract class BaseExecutor implements Executor {
}

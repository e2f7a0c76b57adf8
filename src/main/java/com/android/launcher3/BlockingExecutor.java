package com.android.launcher3;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Qualifier of the executor for blocking work. */
@Retention(RetentionPolicy.RUNTIME)
public @interface BlockingExecutor {}

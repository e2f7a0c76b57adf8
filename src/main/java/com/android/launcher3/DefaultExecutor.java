package com.android.launcher3;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Qualifier of the default (background) executor. */
@Retention(RetentionPolicy.RUNTIME)
public @interface DefaultExecutor {}
